/*
 * A compound view that inflates the basic order-detail layout into itself and exposes the binding,
 * so callers fill its fields directly.
 */
package vn.synoren.android.brinonex.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding2.OrderDetailBasicBinding as LayoutOrderDetailBasicOrderBinding

class OrderDetailBasicOrderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Attaches the inflated layout as a child of this view.
     */
    val binding = LayoutOrderDetailBasicOrderBinding.inflate(LayoutInflater.from(context), this, true)
}
