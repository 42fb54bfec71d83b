package app.productdetail.simpleproduct

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment

inline fun SwipeRefreshListener(
  fragment: SimpleProductListFragment
) = SwipeRefreshLayout.OnRefreshListener {
  val model = fragment.viewModel
  // The flag and the loading view are set before the reload is launched. A null view leaves only
  // the flag set.
  model.loading = true
  model.view?.showLoading()
  d0.k.b.b(model.scope, null, null, LoadInitTask(model, null), 3, null)
}
