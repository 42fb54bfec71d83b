/*
 * Scroll listener that, when the base class asks for more items, starts the fragment's
 * order-status view model loading the next page in that view model's own coroutine scope.
 */
package app.order.management.status

import androidx.recyclerview.widget.RecyclerView
import app.pagination.EndlessScrollListener
import kotlinx.coroutines.launch

class InfiniteScrollListener(
    private val fragment: OrderStatusFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        val statusViewModel = fragment.orderStatusViewModel
        statusViewModel.scope.launch {
            statusViewModel.loadMore()
        }
    }
}
