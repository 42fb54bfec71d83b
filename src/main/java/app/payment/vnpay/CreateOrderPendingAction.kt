/*
 * A no-argument callback that moves from the VNPay payment screen to the pending-order screen. It
 * passes along its order, which may be null, and payment method 2.
 */
package app.payment.vnpay

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.payment.vnpay.VnPayPaymentFragment

internal class CreateOrderPendingAction(private val fragment: VnPayPaymentFragment, private val order: Order?) : () -> Unit {
    override fun invoke() {
        val action = VnPayPaymentFragmentDirections.ActionVnPayPaymentFragmentToCreateOrderPendingFragment(order, 2)
        fragment.findNavController().navigate(action)
    }
}
