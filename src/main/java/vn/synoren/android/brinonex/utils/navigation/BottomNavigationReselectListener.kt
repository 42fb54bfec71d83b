/*
 * Returns the reselected bottom-navigation tab to its start screen by popping its
 * NavHostFragment's back stack.
 */
package vn.synoren.android.brinonex.utils.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Tapping the selected tab again takes that tab back to its start screen.
 */
class BottomNavigationReselectListener(
    private val fragmentIds: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // The menu item id picks the fragment tag. If there is no tag or no such fragment, nothing
        // happens.
        val hostFragment = fragmentManager.findFragmentByTag(fragmentIds[item.itemId]) as NavHostFragment? ?: return
        val navController = hostFragment.navController
        // Passing false keeps the start destination itself; everything above it is popped.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
