/*
 * Adds the fragment's scrollListener to the list's RecyclerView when the observed flag is true and
 * removes it when false; while scrollListener is null neither branch does anything.
 */
package app.home

import androidx.lifecycle.Observer
import app.ui.binding2.RefreshableListBinding
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

class ScrollListenerToggleObserver(private val fragment: HomeFragment) : Observer<Boolean> {
    override fun onChanged(p1: Boolean) {
        if (p1) {
            // The cast throws ClassCastException unless viewDataBinding is a
            // RefreshableListBinding.
            fragment.scrollListener?.let {
                (fragment.viewDataBinding as RefreshableListBinding).recyclerView.addOnScrollListener(
                    it
                )
            }
        } else {
            fragment.scrollListener?.let {
                (fragment.viewDataBinding as RefreshableListBinding).recyclerView.removeOnScrollListener(
                    it
                )
            }
        }
    }
}
