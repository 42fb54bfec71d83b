/*
 * Immutable record holding a client id and scope, with id defaulting to 1.
 */
package vn.synoren.android.auth.core.data.model

data class Configuration(
    val id: Int = 1,
    val clientId: String,
    val scope: String
)
