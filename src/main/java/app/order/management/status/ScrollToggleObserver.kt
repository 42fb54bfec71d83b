/*
 * Attaches the fragment's scroll listener to the list while more pages remain and detaches it once
 * none remain; nothing happens before the listener exists.
 */
package app.order.management.status

import androidx.lifecycle.Observer

class ScrollToggleObserver(private val fragment: OrderStatusFragment) : Observer<Boolean> {

    override fun onChanged(hasMore: Boolean) {
        if (hasMore) {
           fragment.scrollListener?.let {
               fragment.viewDataBinding.listView.addOnScrollListener(it)
           }
        } else {
            fragment.scrollListener?.let {
                fragment.viewDataBinding.listView.removeOnScrollListener(it)
            }
        }
    }
}
