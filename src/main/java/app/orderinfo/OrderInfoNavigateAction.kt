package app.orderinfo

import app.config.AppNavDirections
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoFragment
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoFragment.OrderInfoFragmentNavigator

/**
 * Acts as a plain no-argument callback that opens login.
 */
class OrderInfoNavigateAction(private val navigator: OrderInfoFragmentNavigator) : () -> Unit {
    override fun invoke() {

        val navController = OrderInfoFragment.findNavController(navigator.fragment)
        // Uses the global login action and hands it this screen's destination id.
        navController.navigate(
            AppNavDirections.ActionGlobalLoginFragment(R.id.orderInfoFragment))
    }
}
