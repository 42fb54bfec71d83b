/*
 * Builds an observer that adds the fragment's pagination listener to the item list on true and
 * removes it on false, so paging runs only while the observed flag is set.
 */
package app.productdetail.simpleproduct

import androidx.lifecycle.Observer

import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment

import app.ui.binding2.CartBinding2

inline fun ScrollListenerObserver(
  fragment: SimpleProductListFragment
) = Observer<Boolean> {
  // A null pagination listener makes either branch do nothing; a binding that is not a
  // CartBinding2 makes the cast throw.
  if (it) {
    fragment.paginationListener?.let { paginationListener ->
      (fragment.viewDataBinding as CartBinding2).itemList.addOnScrollListener(paginationListener)
    }
  } else {
    fragment.paginationListener?.let { paginationListener ->
      (fragment.viewDataBinding as CartBinding2).itemList.removeOnScrollListener(
          paginationListener)
    }
  }
}
