/*
 * Holds a user's profile for the app; only sub and name are non-null, and every other field may be
 * absent.
 */
package vn.synoren.android.auth.user.data.model

data class User(
        val sub: String,
        val name: String,
        val picture: String?,
        val updatedAt: String?,
        val email: String?,
        val phoneNumber: String?,
        val birthday: String?,
        val address: String?,
        val roles: List<String>?,
        val permissions: List<String>?,
        val metadata: Metadata?
) {

    data class Metadata(val terminalCode: String? = null)

}
