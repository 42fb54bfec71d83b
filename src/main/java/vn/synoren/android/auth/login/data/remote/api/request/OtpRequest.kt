/*
 * JSON body for IdentityApi.sendOtp, holding the phone number to send the code to.
 */
package vn.synoren.android.auth.login.data.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OtpRequest(
    @Expose
    @SerializedName("phone_number")
    val phoneNumber: String
)
