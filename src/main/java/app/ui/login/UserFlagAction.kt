/*
 * Flag callback: it resets the loading state to Idle, then passes the boolean flag to the attached
 * view, if any.
 */
package app.ui.login

import app.gson.PaymentState

class UserFlagAction(
    private val presenter: UserPresenter
) : Function1<Boolean, Unit> {
    override fun invoke(flag: Boolean) {
        presenter.loadingState.postValue(PaymentState.Idle)
        presenter.view?.onUserFlag(flag)
    }
}
