package vn.synoren.android.auth.user.data.remote.api

import g0.k0.a
import g0.k0.m
import vn.synoren.android.auth.user.data.remote.api.request.PhoneConfirmationRequest
import vn.synoren.android.auth.user.data.remote.api.request.PhoneVerificationRequest

/**
 * Both calls return Unit, so callers get no data back from either endpoint.
 */
interface IdentityApi {

    @m("/api/v1/me/phoneNumber/verify")
    suspend fun verifyPhone(@a request: PhoneVerificationRequest)

    @m("/api/v1/me/phoneNumber/update")
    suspend fun confirmPhone(@a request: PhoneConfirmationRequest)

}
