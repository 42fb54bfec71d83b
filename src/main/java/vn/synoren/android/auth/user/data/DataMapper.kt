/*
 * Converts the network user response into the User model field by field, keeping each value as it
 * is, and sends the nested metadata through toMetadata.
 */
package vn.synoren.android.auth.user.data

import vn.synoren.android.auth.user.data.model.User
import vn.synoren.android.auth.user.data.remote.api.response.UserResponse

fun UserResponse.toUser(): User {
    // A null metadata stays null rather than becoming an empty Metadata.
    return User(
            sub = this.sub,
            name = this.name,
            picture = this.picture,
            updatedAt = this.updatedAt,
            email = this.email,
            phoneNumber = this.phoneNumber,
            birthday = this.birthday,
            address = this.address,
            roles = this.roles,
            permissions = this.permissions,
            metadata = this.metadata?.toMetadata()
    )
}

fun UserResponse.MetadataResponse.toMetadata(): User.Metadata {
    return User.Metadata(
            terminalCode = this.terminalCode
    )
}
