/*
 * Actions the reject-login view must provide: cancel, OTP sent, switch to email login, and
 * register.
 */
package app.ui.login

interface RejectLoginActions {
    fun onCancel()
    fun onOtpSent()
    fun onLoginByEmail()
    fun onRegister()
}
