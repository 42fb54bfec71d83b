/*
 * Gson maps the token endpoint's snake_case JSON keys onto these camelCase properties through
 * @SerializedName.
 */
package vn.synoren.android.auth.login.data.remote.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The expires_in value is read as an Int, and all four properties are declared as non-null Kotlin
 * types.
 */
class GoogleTokenResponse(
    @Expose
    @SerializedName("access_token")
    val accessToken: String,
    @Expose
    @SerializedName("refresh_token")
    val refreshToken: String,
    @Expose
    @SerializedName("expires_in")
    val expiresIn: Int,
    @Expose
    @SerializedName("token_type")
    val tokenType: String,
)
