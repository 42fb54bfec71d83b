/*
 * A Runnable that smoothly scrolls the fragment's scroll view to the billing info view's current y
 * position.
 */
package app.orderinfo

import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoFragment

class ScrollToBillingInfo(private val fragment: OrderInfoFragment) : Runnable {

    override fun run() {
        fragment.binding.scrollView.smoothScrollTo(0, fragment.binding.billingInfoView.y.toInt())
    }
}
