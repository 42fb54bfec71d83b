package app.ui.login

import app.gson.LoadingEvent

class UserFlagAction(
    private val presenter: UserPresenter
) : Function1<Boolean, Unit> {
    override fun invoke(flag: Boolean) {
        // Loading state is set before the flag reaches any attached view.
        presenter.loadingState = LoadingEvent
        presenter.view?.onUserFlag(flag)
    }
}
