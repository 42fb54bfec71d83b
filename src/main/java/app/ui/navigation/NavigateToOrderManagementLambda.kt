/*
 * Opens order management on the main NavController, passing the chosen tab index as the
 * "initialTab" argument. First the back stack is popped down to the navigation destination, which
 * is kept, so the new screen always sits directly above it.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import app.ui.base.BaseBindingFragment
import com.lifeisblue.R

class NavigateToOrderManagementLambda(
    private val fragment: FragmentActivity,
    navigationHolder: BaseBindingFragment<*, *>,
    private val tab: Int
) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController(R.id.mainHostFragment)
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.navigation, false)
            .build()
        val args = Bundle()
        args.putInt("initialTab", tab)
        navController.navigate(R.id.action_global_orderManagementFragment, args, navOptions)
    }
}
