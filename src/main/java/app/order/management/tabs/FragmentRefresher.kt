package app.order.management.tabs

import app.order.management.status.OrderStatusFragment
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment

// Reloads the orders of the visible tab once the flag is set, then clears the flag.
class FragmentRefresher(private val fragment: OrderManagementFragment) : Runnable {
    override fun run() {
        run {
            if (fragment.isDataLoaded) {
                val adapter = fragment.viewPagerAdapter
                val currentItem = fragment.viewDataBinding.viewPager.currentItem
                // Only tabs instantiated by the pager are in the array, so this may be null and
                // nothing reloads.
                val statusFragment = adapter.fragments[currentItem] as? OrderStatusFragment
                statusFragment?.orderStatusViewModel?.loadInitialData()
                // Clearing first means the shared loading value published below is always false.
                fragment.isDataLoaded = false
                fragment.mainSharedStateViewModel.loading.value =
                        fragment.isDataLoaded
            }
        }
    }
}
