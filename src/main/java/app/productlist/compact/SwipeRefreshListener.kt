/*
 * Calls refreshProducts on the fragment's view model each time the user pulls to refresh.
 */
package app.productlist.compact

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.synoren.android.brinonex.ui.main.productlist.compact.CompactProductListFragment

class SwipeRefreshListener(private val fragment: CompactProductListFragment): SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        fragment.viewModel.refreshProducts()
    }

}
