/*
 * Token request for passwordless login, pairing a phone number with the received code.
 */
package vn.synoren.android.auth.login.data.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.synoren.android.auth.core.data.remote.api.request.TokenRequest

data class PhoneTokenRequest(
    @Expose @SerializedName("phone_number") val phoneNumber: String,
    @Expose @SerializedName("code") val code: String
) : TokenRequest() {
    /**
     * Body properties sit outside the data class equals, hashCode and copy, so a copy resets them
     * to these defaults; clientId stays empty until assigned.
     */
    @Expose @SerializedName("grant_type") override var grantType: String = "passwordless"
    @Expose @SerializedName("scope") override var scope: String = ""
    @Expose @SerializedName("client_id") override var clientId: String = ""
}
