/*
 * Invoking it uses the owning fragment's NavController to follow the global action to the order
 * management destination.
 */
package app.order.waitforpay

import androidx.navigation.fragment.findNavController
import app.config.GlobalDirections as NavGraphDirections
import vn.synoren.android.brinonex.ui.main.order.waitforpay.OrderWaitForPayFragment

class NavigateBackAction(private val owner: OrderWaitForPayFragment) : () -> Unit{
    override fun invoke() {
        owner.findNavController().navigate(NavGraphDirections.actionGlobalOrderManagementFragment())
    }

}
