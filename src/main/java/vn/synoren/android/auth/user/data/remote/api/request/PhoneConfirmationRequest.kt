package vn.synoren.android.auth.user.data.remote.api.request

import z.g.d.b0.a
import z.g.d.b0.c

/**
 * Reuses the phone_number key from PhoneVerificationRequest and adds code; both non-null.
 */
data class PhoneConfirmationRequest(
    @a @c("phone_number") val phoneNumber: String,
    @a @c("code") val code: String
)
