/*
 * Reloads the products through the view model's refreshProducts when the user pulls to refresh.
 */
package app.ui.productlist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment

class SwipeRefreshListener(private val fragment: ProductListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.createViewModel().refreshProducts()
    }
}
