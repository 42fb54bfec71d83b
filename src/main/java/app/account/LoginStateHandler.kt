/*
 * Handles a login-state Boolean. False asks the bound view to prompt for login, and true resets
 * profile, order count text, waiting flag and loading.
 */
package app.account

internal class LoginStateHandler(private val viewModel: AccountViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            viewModel.view?.showLoginPrompt()
        } else {
            viewModel.userProfile.value = null
            viewModel.orderCountText.value = null
            viewModel.hasWaitingOrders.value = false
            viewModel.loading.value = false
        }
    }
}
