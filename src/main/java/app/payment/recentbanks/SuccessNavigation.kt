/*
 * Acts as an argument-free function that navigates from the payment selection screen to the
 * create-order success screen, passing the order and the fixed payment method 3.
 */
package app.payment.recentbanks

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.payment.PaymentSelectionFragment

class SuccessNavigation(
    private val fragment: PaymentSelectionFragment,
    private val order: Order
) : () -> Unit {

    override fun invoke() {
        val navController = fragment.findNavController()
        val paymentMethod = 3
        navController.navigate(
            PaymentSelectionFragmentDirections.ActionPaymentSelectionFragmentToCreateOrderSuccessFragment(order, paymentMethod)
        )
    }
}
