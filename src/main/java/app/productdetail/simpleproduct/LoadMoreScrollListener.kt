/*
 * Endless-scroll listener that starts a load-more task in the fragment's view model scope each
 * time the base listener asks for more.
 */
package app.productdetail.simpleproduct

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

import app.pagination.EndlessScrollListener

import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment

class LoadMoreScrollListener(
    val fragment: SimpleProductListFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessScrollListener(layoutManager) {

  override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
    val viewModel = fragment.simpleProductListViewModel
    // The page and item count passed in are not used; only the view model is handed to the task.
    viewModel.scope.launch { LoadMoreTask(viewModel).execute() }
  }
}
