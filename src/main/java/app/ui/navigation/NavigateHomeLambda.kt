/*
 * Takes the user back home in one of two ways. With popToHome set, the main NavController follows
 * the global back-home action. Otherwise the fragment tree is searched upward for a
 * NavigationFragment, and its first tab is selected. If none is found, the main back stack is
 * popped to the navigation destination.
 */
package app.ui.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.ui.base.BaseBindingFragment
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.navigation.NavigationFragment

class NavigateHomeLambda(
    private val fragment: FragmentActivity,
    private val navigationHolder: BaseBindingFragment<*, *>,
    private val popToHome: Boolean
) : () -> Unit {
    override fun invoke() {
        if (!popToHome) {
            // Follows parentFragment links upward, starting at the holder itself. The first
            // NavigationFragment found is returned, and null means none is an ancestor.
            val navigationFragment: NavigationFragment? = run {
                var parent: Fragment? = navigationHolder
                while (parent != null) {
                    if (parent is NavigationFragment) return@run parent
                    parent = parent.parentFragment
                }
                return@run null
            }
            if (navigationFragment != null) {
                navigationFragment.selectTab(0)
            } else {
                fragment
                    .findNavController(R.id.mainHostFragment)
                    .popBackStack(R.id.navigation, false)
            }
        } else {
            fragment
                .findNavController(R.id.mainHostFragment)
                .navigate(ActionOnlyNavDirections(R.id.action_global_back_home))
        }
    }
}
