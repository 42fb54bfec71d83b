/*
 * Adds fragment.pagingListener to the product RecyclerView when the observed value is true and
 * removes it when false. T must be Boolean at runtime, or the cast throws ClassCastException.
 */
package app.ui.productlist

import vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment
import androidx.lifecycle.Observer

class ScrollListenerObserver<T>(private val fragment: ProductListFragment) : Observer<T> {
    override fun onChanged(it: T) {
        if (it as Boolean) {
            fragment.pagingListener?.let { listener ->
                fragment.viewDataBinding.rcvProducts.addOnScrollListener(listener)
            }
        } else {
            if (fragment.pagingListener != null) {
                fragment.viewDataBinding.rcvProducts.removeOnScrollListener(fragment.pagingListener!!)
            }
        }
    }
}
