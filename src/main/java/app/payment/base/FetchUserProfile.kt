/*
 * Loads the user profile from the view model's data manager and copies it into the shared payment
 * view model, if one is set.
 */
package app.payment.base

class FetchUserProfile(private val viewModel: BasePaymentViewModel<*>) {
    suspend operator fun invoke() {
        val userProfile = viewModel.dataManager.getUserProfile()
        viewModel.paymentSharedViewModel?.updateFrom(userProfile)
    }
}
