/*
 * Tells the attached view about a login success only when the result is true.
 */
package app.login

class LoginSuccessHandler(
    val viewModel: LoginViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(loginResult: Boolean) {
        if (loginResult) {
            viewModel.view?.onLoginSuccess()
        }
    }
}
