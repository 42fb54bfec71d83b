/*
 * Callable action that navigates from the given COD payment fragment to the order-success screen,
 * passing the order with payment method 1.
 */
package cod

import androidx.navigation.fragment.NavHostFragment
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.payment.cod.CodPaymentFragment

class NavigateToOrderSuccessAction(
    val fragment: CodPaymentFragment,
    val order: Order,
) : () -> Unit {

    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigate(CodPaymentToOrderSuccessAction(order, 1))
    }
}
