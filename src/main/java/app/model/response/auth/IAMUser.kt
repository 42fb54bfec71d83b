/*
 * Holds a user profile in which only id is non-null; error reuses the ErrorDetail type from
 * BaseOMResponse to carry a failure alongside the profile fields.
 */
package app.model.response.auth

import vn.synoren.android.brinonex.data.model.api.om.BaseOMResponse

data class IAMUser(
    var id: String,
    var email: String?,
    var phoneNumber: String?,
    var name: String?,
    var address: String?,
    var birthday: String?,
    var avatar_url: String?,
    var gender: String?,
    var tenantId: String?,
    var registrationMethod: String?,
    var error: BaseOMResponse.ErrorDetail? = null
)
