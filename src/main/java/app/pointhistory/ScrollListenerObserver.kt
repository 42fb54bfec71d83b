/*
 * Attaches the fragment's scroll helper to its list while more pages may exist and detaches it
 * otherwise, so load-more calls stop after the last page. Nothing happens while the helper is
 * null.
 */
package app.pointhistory

import androidx.lifecycle.Observer
import vn.synoren.android.brinonex.ui.main.navigation.pointhistory.PointHistoryFragment

class ScrollListenerObserver(val fragment: PointHistoryFragment) : Observer<Boolean> {

    override fun onChanged(hasMore: Boolean) {
        if (hasMore) {
            fragment.scrollHelper?.let {
                fragment.viewDataBinding.epoxyList.addOnScrollListener(it)
            }
        } else {
            fragment.scrollHelper?.let {
                fragment.viewDataBinding.epoxyList.removeOnScrollListener(it)
            }
        }
    }

}
