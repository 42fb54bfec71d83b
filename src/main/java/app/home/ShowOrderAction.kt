package app.home

import app.config.MainNavDirections
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

class ShowOrderAction(
        private val fragment: HomeFragment,
        private val order: Order
) : () -> Unit {
    override fun invoke() {
        // Opens the wait-for-payment screen for the order captured at construction.
        fragment.findNavController().navigate(MainNavDirections.actionGlobalOrderWaitForPayFragment(order))
    }
}
