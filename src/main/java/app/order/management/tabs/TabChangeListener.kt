/*
 * Page listener for the order tabs. Each selected page refreshes the tab views and reports a
 * screen name for pages 0 to 2, or an empty name for any other page; scroll callbacks are ignored.
 */
package app.order.management.tabs

import androidx.viewpager.widget.ViewPager
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment

class TabChangeListener(private val fragment: OrderManagementFragment) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(pageScrollState: Int) {
    }

    override fun onPageScrolled(page: Int, offset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(page: Int) {
        fragment.updateTabViews()
        fragment.trackingHelper.trackScreen(
            when (page) {
                0 -> "listWaitForPayment"
                1 -> "listWaitForDelivery"
                2 -> "listCompleted"
                else -> ""
            }
        )
    }

}
