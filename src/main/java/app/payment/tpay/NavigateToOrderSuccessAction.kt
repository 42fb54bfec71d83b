/*
 * Holds a payment fragment and an order; invoking it navigates from that fragment to order
 * success, passing the order with payment method 7.
 */
package app.payment.tpay

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.payment.tpay.TPayPaymentFragment

class NavigateToOrderSuccessAction(
    private val fragment: TPayPaymentFragment,
    private val order: Order
): () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .apply {
                navigate(TPayToCreateOrderSuccessAction(order, 7))
            }
    }
}
