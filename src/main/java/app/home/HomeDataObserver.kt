/*
 * Pushes each non-null list to homeController after resetting selectedPosition, so
 * GridSpacingDecoration re-reads column parity.
 */
package app.home

import androidx.lifecycle.Observer
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

class HomeDataObserver(private val fragment: HomeFragment) : Observer<List<HomeItem>> {
    override fun onChanged(items: List<HomeItem>?) {
        if (items != null) {
            fragment.selectedPosition = -1
            fragment.homeController.setData(items)
        }
    }
}
