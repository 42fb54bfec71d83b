/*
 * Holds the phone number and code that Gson writes as JSON keys phone_number and code.
 */
package vn.synoren.android.auth.user.data.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhoneConfirmationRequest(
    @Expose @SerializedName("phone_number") val phoneNumber: String,
    @Expose @SerializedName("code") val code: String
)
