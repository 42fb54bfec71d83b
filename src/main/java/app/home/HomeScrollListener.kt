/*
 * Connects EndlessScrollListener's load-more callback to homeViewModel.loadMore; page and
 * totalItemsCount are not passed on, so the view model picks what comes next.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.pagination.EndlessScrollListener
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

internal class HomeScrollListener(
    private val fragment: HomeFragment,
    layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager
) : EndlessScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.homeViewModel.loadMore()
    }
}
