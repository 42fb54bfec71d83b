/*
 * Invoked as a no-argument function, it navigates from the fragment to the global login
 * destination and passes the point history fragment's id as its argument.
 */
package app.pointhistory

import androidx.navigation.fragment.findNavController
import app.config.GlobalDirections as MainNavDirections
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.navigation.pointhistory.PointHistoryFragment

class NavigateToPointHistoryAction(val fragment: PointHistoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
                MainNavDirections.ActionGlobalLoginFragment(R.id.pointHistoryFragment)
        )
    }

}
