/*
 * Wraps two Retrofit interfaces behind one object; each suspend method forwards its call
 * unchanged, adding no caching, retries or error handling.
 */
package vn.synoren.android.auth.user.data.remote

import vn.synoren.android.auth.user.data.remote.api.IdentityApi
import vn.synoren.android.auth.user.data.remote.api.OauthApi
import vn.synoren.android.auth.user.data.remote.api.request.PhoneConfirmationRequest
import vn.synoren.android.auth.user.data.remote.api.request.PhoneVerificationRequest
import vn.synoren.android.auth.user.data.remote.api.response.UserResponse

class ApiHelper(val oauthApi: OauthApi, val identityApi: IdentityApi) {

    suspend fun fetchUser(): UserResponse = oauthApi.fetchUser()
    /**
     * Returns Unit, since the interface declares no response body; an HTTP failure surfaces to the
     * caller as an exception.
     */
    suspend fun verifyPhone(request: PhoneVerificationRequest) = identityApi.verifyPhone(request)
    suspend fun confirmPhone(request: PhoneConfirmationRequest) = identityApi.confirmPhone(request)

}
