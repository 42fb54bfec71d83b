/*
 * Form fields for exchanging an authorization code at Google's token endpoint; ApiHelper turns the
 * @Expose fields into form parameters keyed by serialized name.
 */
package vn.synoren.android.auth.login.data.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleTokenRequest(
    @Expose @SerializedName("code") val code: String,
    @Expose @SerializedName("client_id") val clientId: String,
    @Expose @SerializedName("client_secret") val clientSecret: String,
    @Expose @SerializedName("redirect_uri") val redirectUri: String = "",
    @Expose @SerializedName("grant_type") val grantType: String = "authorization_code"
)
