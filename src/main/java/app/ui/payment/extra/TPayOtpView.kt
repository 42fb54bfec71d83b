/*
 * Lets the OTP screen be closed through dismissOtp, which TPayOtpFragment implements by dismissing
 * itself.
 */
package app.ui.payment.extra

interface TPayOtpView {
    fun dismissOtp()
}
