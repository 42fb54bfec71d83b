package app.order.management.tabs

import app.order.management.status.OrderStatusFragment
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment

// Reloads the orders of every tab the pager holds once the flag is set, then clears the flag.
class FragmentRefresher(private val fragment: OrderManagementFragment) : Runnable {
    override fun run() {
        run {
            if (fragment.isDataLoaded) {
                val adapter = fragment.viewPagerAdapter
                // Only tabs instantiated by the pager are in the array; the others load when they
                // are created.
                for (i in 0 until adapter.fragments.size()) {
                    (adapter.fragments.valueAt(i) as? OrderStatusFragment)?.orderStatusViewModel?.loadInitialData()
                }
                // Clearing first means the shared loading value published below is always false.
                fragment.isDataLoaded = false
                fragment.mainSharedStateViewModel.loading.value =
                        fragment.isDataLoaded
            }
        }
    }
}
