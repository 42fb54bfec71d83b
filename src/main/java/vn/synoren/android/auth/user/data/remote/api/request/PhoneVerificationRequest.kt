/*
 * Holds one phone number that Gson writes under the JSON key phone_number.
 */
package vn.synoren.android.auth.user.data.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhoneVerificationRequest(
    @Expose @SerializedName("phone_number") val phoneNumber: String
)
