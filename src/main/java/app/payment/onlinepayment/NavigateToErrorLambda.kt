package app.payment.onlinepayment

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentFragment

class NavigateToErrorLambda(val fragment: OnlinePaymentFragment, val order: Order) :

        Function0<Unit> {

    /**
     * Passes fragment.paymentId into the paymentMethod slot. The error message is empty, so the
     * screen shows its hotline.
     */
    override fun invoke() {

        fragment.findNavController()
                .navigate(OnlinePaymentFragmentDirections.ActionToCreateOrderError(order,
                        fragment.paymentId, ""))
    }
}
