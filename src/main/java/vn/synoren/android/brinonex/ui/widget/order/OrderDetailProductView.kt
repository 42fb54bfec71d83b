/*
 * A vertical container for order-detail product rows. It adds no children itself and only stores a
 * product click listener for the code that populates it.
 */
package vn.synoren.android.brinonex.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView

class OrderDetailProductView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr) {

    var orderProductClickListener: OrderInfoProductView.OrderProductClickListener? = null

    init {
        orientation = VERTICAL
    }

}
