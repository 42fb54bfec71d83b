/*
 * Token request for social login, carrying the authorizer name, app id and the access token that
 * authorizer issued.
 */
package vn.synoren.android.auth.login.data.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.synoren.android.auth.core.data.remote.api.request.TokenRequest

data class SocialTokenRequest(
    @Expose @SerializedName("authorizer") val authorizer: String,
    @Expose @SerializedName("app_id") val appId: String,
    @Expose @SerializedName("access_token") val accessToken: String
) : TokenRequest() {
    /**
     * Body properties sit outside the data class equals, hashCode and copy, so a copy resets them
     * to these defaults; clientId stays empty until assigned.
     */
    @Expose @SerializedName("grant_type") override var grantType: String = "social"
    @Expose @SerializedName("scope") override var scope: String = ""
    @Expose @SerializedName("client_id") override var clientId: String = ""
}
