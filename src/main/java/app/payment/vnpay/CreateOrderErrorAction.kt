package app.payment.vnpay

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.payment.vnpay.VnPayPaymentFragment

/**
 * Passed around as a no-argument callback. The order may be null, and errorMessage is empty, so
 * the screen shows its hotline.
 */
internal class CreateOrderErrorAction(private val fragment: VnPayPaymentFragment, private val order: Order?) : () -> Unit {
    override fun invoke() {
        val action = VnPayPaymentFragmentDirections.ActionVnPayPaymentFragmentToCreateOrderErrorFragment(order, 2, "")
        fragment.findNavController().navigate(action)
    }
}
