/*
 * Invoking this callback opens the category detail screen for one menu category. Unlike the other
 * actions here, it uses NavigationDirections from app.navigation.di instead of the aliased
 * GlobalDirections.
 */
package app.home

import app.navigation.di.NavigationDirections
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

class SelectCategoryAction(
        private val fragment: HomeFragment,
        private val category: MenuItem
) : () -> Unit {
    override fun invoke() {
        fragment.mainNavController().navigate(NavigationDirections.actionNavigationToCategoryDetailFragment(category))
    }
}
