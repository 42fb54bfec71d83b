/*
 * Immutable holder for two URL strings, readable only within this module.
 */
package vn.synoren.android.auth.user

data class UserConfig(internal val oauthUrl: String, internal val identityUrl: String)
