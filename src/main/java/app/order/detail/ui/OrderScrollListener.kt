/*
 * Switches the order header between two modes while the nested scroll view moves. Each scroll
 * change reads the vertical scroll offset and posts a runnable to basicOrderView. The runnable
 * compares that offset with the view's bottom edge and applies mode 2 once scrolled past it,
 * otherwise mode 1.
 */
package app.order.detail.ui

import androidx.core.widget.NestedScrollView
import app.ui.binding2.OrderDetailBinding

class OrderScrollListener(private val binding: OrderDetailBinding) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        v?.computeVerticalScrollOffset()?.let {
            binding.basicOrderView.post(ScrollVisibilityRunnable(it, this))
        }
    }

    class ScrollVisibilityRunnable(private val scrollY: Int, private val owner: OrderScrollListener): Runnable {
        override fun run() {
            // Example: with y 100 and height 300, an offset of 400 or more gives mode 2, and 399
            // gives mode 1.
            val isShow = scrollY .toFloat()>= owner.binding.basicOrderView.height + owner.binding.basicOrderView.y
            owner.binding.orderHeader.applyHeaderMode(if (isShow) 2 else 1)
        }
    }
}
