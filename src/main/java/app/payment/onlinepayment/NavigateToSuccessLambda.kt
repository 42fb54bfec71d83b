/*
 * Navigates from the online payment fragment to the success screen when invoked. It passes the
 * order, and the fragment's paymentId as the paymentMethod argument.
 */
package app.payment.onlinepayment

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentFragment

class NavigateToSuccessLambda(val fragment: OnlinePaymentFragment, val order: Order) :

        Function0<Unit> {

    override fun invoke() {

        fragment.findNavController()
                .navigate(OnlinePaymentFragmentDirections.ActionToCreateOrderSuccess(order,
                        fragment.paymentId))
    }
}
