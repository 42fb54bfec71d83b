/*
 * Loads the next page of products when EndlessScrollListener reports a load-more, by running the
 * view model's loadMore extension inside that view model's own coroutine scope.
 */
package app.ui.productlist

import androidx.recyclerview.widget.RecyclerView
import app.pagination.EndlessScrollListener
import app.productlist.base.loadMore
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment

class LoadMoreScrollListener(private val fragment: ProductListFragment, mLayoutManager: RecyclerView.LayoutManager) :
    EndlessScrollListener(mLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        val viewModel = fragment.createViewModel()
        viewModel.scope.launch {
            viewModel.loadMore()
        }
    }
}
