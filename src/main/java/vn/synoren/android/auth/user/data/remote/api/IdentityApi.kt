/*
 * Declares two suspend Retrofit POSTs for a phone number; neither reads a response body.
 */
package vn.synoren.android.auth.user.data.remote.api

import retrofit2.http.Body
import retrofit2.http.POST
import vn.synoren.android.auth.user.data.remote.api.request.PhoneConfirmationRequest
import vn.synoren.android.auth.user.data.remote.api.request.PhoneVerificationRequest

interface IdentityApi {

    /**
     * A leading slash resolves against the base URL's host, dropping any base path.
     */
    @POST("/api/v1/me/phoneNumber/verify")
    suspend fun verifyPhone(@Body request: PhoneVerificationRequest)

    @POST("/api/v1/me/phoneNumber/update")
    suspend fun confirmPhone(@Body request: PhoneConfirmationRequest)

}
