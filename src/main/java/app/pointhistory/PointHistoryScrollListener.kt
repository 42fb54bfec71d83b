/*
 * When the endless scroll base class signals the end of the list, this asks the fragment's view
 * model for the next page; the page and count arguments are ignored.
 */
package app.pointhistory

import androidx.recyclerview.widget.RecyclerView
import app.pagination.EndlessScrollListener
import vn.synoren.android.brinonex.ui.main.navigation.pointhistory.PointHistoryFragment

class PointHistoryScrollListener(val fragment: PointHistoryFragment, layoutManager: RecyclerView.LayoutManager) :
        EndlessScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.pointHistoryViewModel.loadMore()
    }
}
