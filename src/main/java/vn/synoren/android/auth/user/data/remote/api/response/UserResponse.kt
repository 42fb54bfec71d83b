/*
 * Maps the userinfo JSON onto Kotlin properties through Gson's SerializedName keys, with meta_data
 * parsed into a nested MetadataResponse.
 */
package vn.synoren.android.auth.user.data.remote.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively and bypasses Kotlin's null checks, so sub and name can still be
 * null at runtime if the JSON omits them.
 */
class UserResponse(
    @Expose
    @SerializedName("sub")
    val sub: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("picture")
    val picture: String?,
    @Expose
    @SerializedName("updated_at")
    val updatedAt: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @Expose
    @SerializedName("birthday")
    val birthday: String?,
    @Expose
    @SerializedName("address")
    val address: String?,
    @Expose
    @SerializedName("roles")
    val roles: List<String>?,
    @Expose
    @SerializedName("permissions")
    val permissions: List<String>?,
    @Expose
    @SerializedName("meta_data")
    val metadata: MetadataResponse?
) {

    /**
     * terminalCode defaults to null, so Kotlin code can build this empty.
     */
    data class MetadataResponse(
        @Expose
        @SerializedName("terminal_code")
        val terminalCode: String? = null
    )
}
