/*
 * Holds the checked OAuth URL, client id and scope, readable only inside this module.
 */
package vn.synoren.android.auth.core

data class AuthConfig(
    internal val oauthUrl: String,
    internal val clientId: String,
    internal val scope: String
)
