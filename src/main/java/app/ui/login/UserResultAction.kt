/*
 * User-result callback: it sets the loading state back to Idle through postValue, then passes the
 * result to the attached view, if any.
 */
package app.ui.login

import app.gson.PaymentState
import vn.synoren.android.auth.core.util.Result

class UserResultAction(
    private val presenter: UserPresenter
) : Function1<Result<Unit, Throwable>, Unit> {
    override fun invoke(result: Result<Unit, Throwable>) {
        presenter.loadingState.postValue(PaymentState.Idle)
        presenter.view?.onUserResult(result)
    }
}
