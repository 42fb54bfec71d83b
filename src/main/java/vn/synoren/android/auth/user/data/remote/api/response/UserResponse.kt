package vn.synoren.android.auth.user.data.remote.api.response

import z.g.d.b0.a
import z.g.d.b0.c

/**
 * Only sub and name are non-nullable; every other field may be absent. Not a data class, so
 * equality is by reference.
 */
class UserResponse(
    @a
    @c("sub")
    val sub: String,
    @a
    @c("name")
    val name: String,
    @a
    @c("picture")
    val picture: String?,
    @a
    @c("updated_at")
    val updatedAt: String?,
    @a
    @c("email")
    val email: String?,
    @a
    @c("phone_number")
    val phoneNumber: String?,
    @a
    @c("birthday")
    val birthday: String?,
    @a
    @c("address")
    val address: String?,
    @a
    @c("roles")
    val roles: List<String>?,
    @a
    @c("permissions")
    val permissions: List<String>?,
    @a
    @c("meta_data")
    val metadata: MetadataResponse?
) {

    /**
     * The null default gives this data class a no-argument JVM constructor.
     */
    data class MetadataResponse(
        @a
        @c("terminal_code")
        val terminalCode: String? = null
    )
}
