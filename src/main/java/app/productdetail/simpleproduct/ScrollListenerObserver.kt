package app.productdetail.simpleproduct

import app.livedata.g0_2

import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment

import app.ui.binding2.CartBinding2

inline fun ScrollListenerObserver(
  fragment: SimpleProductListFragment
) = g0_2<Boolean> {
  // true attaches the pagination listener and false detaches it. Nothing happens while
  // paginationListener is null. The cast throws for any other binding type.
  if (it) {
    fragment.paginationListener?.let { paginationListener ->
      (fragment.viewDataBinding3 as CartBinding2).itemList.addOnScrollListener(paginationListener)
    }
  } else {
    fragment.paginationListener?.let { paginationListener ->
      (fragment.viewDataBinding3 as CartBinding2).itemList.removeOnScrollListener(
          paginationListener)
    }
  }
}
