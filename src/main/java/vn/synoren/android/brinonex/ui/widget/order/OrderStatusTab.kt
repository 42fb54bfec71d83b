/*
 * Shows one order-status tab. setData writes the item's title and count into the inflated layout
 * and mirrors the item's selection on the view.
 */
package vn.synoren.android.brinonex.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.order.status.model.OrderStatusItem2
import app.ui.binding2.OrderStatusTabBinding

/**
 * The custom view of one order-status tab: the tab's title and, when it has any, its order count.
 */
class OrderStatusTab @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    val binding: OrderStatusTabBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Attaching to this layout puts the inflated views under this vertical, centred
        // LinearLayout.
        binding = OrderStatusTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(item: OrderStatusItem2) {
        binding.titleText.text = item.title
        binding.countText.text = item.numberCount.toString()
        // A count of 0 hides the count text; a count of 3 shows "3".
        binding.countText.visibility = if (item.numberCount > 0) View.VISIBLE else View.GONE
        // Selecting this group also selects its children, so their selected-state styles follow.
        isSelected = item.selected
    }
}
