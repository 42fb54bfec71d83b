package vn.synoren.android.auth.user.data.remote.api.request

import z.g.d.b0.a
import z.g.d.b0.c

/**
 * Carries only the number; the matching code is sent later in PhoneConfirmationRequest.
 */
data class PhoneVerificationRequest(
    @a @c("phone_number") val phoneNumber: String
)
