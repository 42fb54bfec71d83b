package app.mobilebanking.payment

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.payment.mobilebanking.MobileBankingPaymentFragment

/**
 * Callback that opens the create-order error screen for this order with payment method 3. The error
 * message is empty, so the screen shows its hotline.
 */
class OpenErrorFragmentAction(
    val fragment: MobileBankingPaymentFragment,
    val order: Order
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            MobileBankingPaymentDirections.toCreateOrderError(
                order,
                3,
                ""
            )
        )
    }
}
