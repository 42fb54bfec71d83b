/*
 * Invoking it pops the fragment's back stack to payment selection; passing false keeps that
 * destination itself on the stack.
 */
package app.payment.tpay

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.ui.main.payment.tpay.TPayPaymentFragment

class NavigateToPaymentSelectionAction(
    private val fragment: TPayPaymentFragment
): () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .apply {
                popBackStack(com.lifeisblue.R.id.paymentSelectionFragment, false)
            }
    }
}
