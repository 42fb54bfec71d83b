/*
 * A callable that, when invoked, navigates from the given order-info fragment to the global login
 * action, passing the order-info destination id as its argument.
 */
package app.orderinfo

import androidx.navigation.fragment.NavHostFragment
import app.config.GlobalDirections as AppNavDirections
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoFragment

class OrderInfoNavigateAction(private val navigator: OrderInfoFragment) : () -> Unit {
    override fun invoke() {

        val navController = NavHostFragment.findNavController(navigator)
        navController.navigate(
            AppNavDirections.ActionGlobalLoginFragment(R.id.orderInfoFragment))
    }
}
