/*
 * Fronts the remote user API: each suspend method forwards one call to ApiHelper inside result, so
 * callers get a Result holding either the value or a Throwable.
 */
package vn.synoren.android.auth.user.data

import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.core.util.result
import vn.synoren.android.auth.user.data.model.User
import vn.synoren.android.auth.user.data.remote.ApiHelper
import vn.synoren.android.auth.user.data.remote.api.request.PhoneConfirmationRequest
import vn.synoren.android.auth.user.data.remote.api.request.PhoneVerificationRequest

class DataManager(private val apiHelper: ApiHelper) {

    suspend fun confirmPhone(request: PhoneConfirmationRequest): Result<Unit, Throwable> = result {
        apiHelper.confirmPhone(request)
    }

    /**
     * Only this call converts its response, mapping the UserResponse to the User model through
     * toUser.
     */
    suspend fun requestUser(): Result<User, Throwable> = result {
        apiHelper.fetchUser().toUser()
    }

    suspend fun verifyPhone(request: PhoneVerificationRequest): Result<Unit, Throwable> = result {
        apiHelper.verifyPhone(request)
    }
}
