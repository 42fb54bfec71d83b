/*
 * When invoked as a function, it navigates to the login screen and passes the order management
 * destination id as that screen's argument.
 */
package app.order.management.tabs

import app.config.GlobalDirections as AppNavDirections
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment

class NavigateToOrderManagement(private val fragment: OrderManagementFragment) : () -> Unit {

    override fun invoke() {
        fragment.navController
            .navigate(
                AppNavDirections.ActionGlobalLoginFragment(
                    R.id.orderManagementFragment
                )
            )
    }
}
