/*
 * Pops the main back stack up to and including the order-info destination, so the screen below it
 * shows.
 */
package app.ui.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.lifeisblue.R

class NavigateToOrderInfoLambda(
    private val fragment: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController(R.id.mainHostFragment).popBackStack(
            R.id.orderInfoFragment,
            true
        )
    }
}
