/*
 * Invoking this callback opens the wait-for-payment screen for one order, handing the Order object
 * to the global navigation action as its argument.
 */
package app.home

import app.config.GlobalDirections as MainNavDirections
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

class ShowOrderAction(
        private val fragment: HomeFragment,
        private val order: Order
) : () -> Unit {
    override fun invoke() {
        fragment.mainNavController().navigate(MainNavDirections.actionGlobalOrderWaitForPayFragment(order))
    }
}
