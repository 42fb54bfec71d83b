/*
 * Reacts to scrolling of the product detail page. Once the page leaves its top, it shows the
 * divider and the share button. It then posts a task that shows the sticky product bar and the
 * bottom divider once the scroll offset passes the bottom of the final price text.
 */
package app.productdetail

import android.view.View
import androidx.core.widget.NestedScrollView
import vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment

class StickyScrollListener(private val fragment: ProductDetailFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v != null) {
            // The offset is read from the view itself rather than from the scrollY argument.
            val scrollOffset = v.computeVerticalScrollOffset()
            // Any offset above 0 counts as scrolled, so even one pixel reveals the divider and the
            // share button.
            fragment.viewDataBinding.divider.visibility = if (scrollOffset > 0) View.VISIBLE else View.GONE
            fragment.viewDataBinding.shareButton.visibility = if (scrollOffset > 0) View.VISIBLE else View.GONE
            // The task is posted to the price text so it runs on the UI thread after pending
            // layout, when y and height are current.
            fragment.viewDataBinding.sellerSection.finalPriceText.post(StickyVisibilityTask(scrollOffset, this))
        }
    }

    class StickyVisibilityTask(private val scrollOffset: Int, private val listener: StickyScrollListener) : Runnable {
        override fun run() {
            val btAddToCart = listener.fragment.viewDataBinding.sellerSection.finalPriceText
            // When the price text is not visible it adds no height, so the threshold becomes its
            // top edge.
            val btnHeight = if (btAddToCart.visibility == View.VISIBLE) btAddToCart.height else 0
            val btnPos = btAddToCart.y
            // The sticky product bar appears once the sell price has scrolled out of view
            val showSelector = scrollOffset >  btnPos + btnHeight
            listener.fragment.viewDataBinding.stickyProduct.visibility = if (showSelector) View.VISIBLE else View.GONE
            listener.fragment.viewDataBinding.bottomDivider.visibility = if (showSelector) View.VISIBLE else View.GONE
        }
    }
}
