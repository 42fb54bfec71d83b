/*
 * Invoking this callback opens the browser screen at the given url and passes the optional title
 * on to the navigation action.
 */
package app.home

import app.config.GlobalDirections as NavigationDirections
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

class OpenUrlAction(
        private val fragment: HomeFragment,
        private val url: String,
        private val title: String?
) : () -> Unit {
    override fun invoke() {
        fragment.mainNavController().navigate(NavigationDirections.actionGlobalBrowserFragment(url, title))
    }
}
