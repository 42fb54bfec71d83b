/*
 * Login-failed callback: it resets the loading state to Idle through postValue, then hands the
 * failed result to the attached view, if any.
 */
package app.ui.login

import app.gson.PaymentState
import vn.synoren.android.auth.core.util.Result

class LoginFailedAction(
    private val presenter: LoginPresenter
) : Function1<Result<Unit, Throwable>, Unit> {
    override fun invoke(result: Result<Unit, Throwable>) {
        presenter.loadingState.postValue(PaymentState.Idle)
        presenter.view?.onLoginFailed(result)
    }
}
