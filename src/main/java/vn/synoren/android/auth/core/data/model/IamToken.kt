/*
 * Immutable record of an issued token, its lifetime, refresh token, scope and type.
 */
package vn.synoren.android.auth.core.data.model

data class IamToken(
    val id: Int = 1,
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String,
    val scope: String,
    val tokenType: String
)
