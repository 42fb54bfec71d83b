/*
 * Adds the fragment's pagination scroll listener to the products list when the observed value is
 * true and removes it when false, so paging follows the active state.
 */
package app.productlist.compact

import androidx.lifecycle.Observer
import vn.synoren.android.brinonex.ui.main.productlist.compact.CompactProductListFragment

class ProductListVisibilityObserver<T>(
    private val fragment: CompactProductListFragment
) : Observer<T> {

    override fun onChanged(isActive: T) {
        // The value is cast to Boolean, so null or any other type throws; a null paginationHelper
        // leaves the list unchanged.
        if (isActive as Boolean) {
            fragment.paginationHelper?.run { fragment.viewDataBinding.rcvProducts.addOnScrollListener(this) }
        } else {
            fragment.paginationHelper?.let { paginationHelper ->
                fragment.viewDataBinding.rcvProducts.removeOnScrollListener(paginationHelper)
            }
        }
    }
}
