/*
 * Gson model of the token endpoint's reply. It maps snake_case JSON keys to properties, and every
 * field is marked @Expose.
 */
package vn.synoren.android.auth.core.data.remote.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenResponse(
    @Expose
    @SerializedName("access_token")
    val accessToken: String,
    @Expose
    @SerializedName("expires_in")
    val expiresIn: Int,
    @Expose
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @Expose
    @SerializedName("scope")
    val scope: String,
    @Expose
    @SerializedName("token_type")
    val tokenType: String
)
