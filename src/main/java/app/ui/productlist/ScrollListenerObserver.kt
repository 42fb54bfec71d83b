package app.ui.productlist

import vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment
import app.livedata.g0_2

class ScrollListenerObserver<T>(private val fragment: ProductListFragment) : g0_2<T> {
    override fun c(it: T) {
        // The value must be a non-null Boolean. True attaches the paging listener and false
        // detaches it; with no listener, nothing happens.
        if (it as Boolean) {
            fragment.pagingListener?.let { listener ->
                fragment.viewDataBinding.productList.addOnScrollListener(listener)
            }
        } else {
            if (fragment.pagingListener != null) {
                fragment.viewDataBinding.productList.removeOnScrollListener(fragment.pagingListener!!)
            }
        }
    }
}
