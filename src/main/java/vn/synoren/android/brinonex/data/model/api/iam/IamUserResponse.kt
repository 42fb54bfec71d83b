/*
 * Holds a user record that Gson reads from JSON, plus an optional error block, and converts it to
 * the IAMUser model. The serialized names map snake_case keys such as phone_number onto the
 * properties.
 */
package vn.synoren.android.brinonex.data.model.api.iam

import android.os.Parcelable
import app.model.response.auth.IAMUser
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

class IamUserResponse(
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("email")
    var email: String?,
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String?,
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("address")
    var address: String?,
    @Expose
    @SerializedName("birthday")
    var birthday: String?,
    @Expose
    @SerializedName("avatar_url")
    var avatar_url: String?,
    @Expose
    @SerializedName("gender")
    var gender: String?,
    @Expose
    @SerializedName("tenant_id")
    var tenantId: String?,
    @Expose
    @SerializedName("registration_method")
    var registrationMethod: String?,
    @Expose
    @SerializedName("error")
    var error: ErrorDetail? = null
) {
    /**
     * wrap to iam user model
     */
    fun toIamUser() : IAMUser? {
        // Any error gives null whatever the other fields hold; otherwise id must be present, since
        // id!! throws NullPointerException. Example: an error block with code "x" gives null,
        // while email alone with no id and no error throws.
        return if (error != null) null else IAMUser(
            id = id!!,
            email = email,
            phoneNumber = phoneNumber,
            name = name,
            address = address,
            birthday = birthday,
            avatar_url = avatar_url,
            gender = gender,
            tenantId = tenantId,
            registrationMethod = registrationMethod
        )
    }

    /**
     * Every parameter has a default, so a no-argument constructor exists and missing keys stay
     * empty strings; Parcelable lets it travel in a Bundle.
     */
    @Parcelize
    data class ErrorDetail(
        @Expose
        @SerializedName("message")
        var message: String = "",
        @Expose
        @SerializedName("code")
        var code: String = ""
    ) : Parcelable
}
