/*
 * Builds a pull-to-refresh listener that marks the fragment's view model as loading, shows the
 * loading state and starts the initial-load task.
 */
package app.productdetail.simpleproduct

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment

inline fun SwipeRefreshListener(
  fragment: SimpleProductListFragment
) = SwipeRefreshLayout.OnRefreshListener {
  val model = fragment.simpleProductListViewModel
  // loading is set before the task is launched, so it is already true when the task starts.
  model.loading = true
  model.view?.showLoading()
  model.scope.launch { LoadInitTask(model).execute() }
}
