/*
 * When EndlessScrollListener reports that the end of the list was reached, launches the view
 * model's loadMore in the view model's own coroutine scope.
 */
package app.productlist.compact

import androidx.recyclerview.widget.RecyclerView
import app.pagination.EndlessScrollListener
import app.productlist.base.loadMore
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.ui.main.productlist.compact.CompactProductListFragment

class ProductListScrollListener(
    private val fragment: CompactProductListFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // The page and item count arguments are ignored here.
        fragment.viewModel.scope.launch { fragment.viewModel.loadMore() }
    }
}
