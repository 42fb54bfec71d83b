/*
 * Vertical LinearLayout that holds a ProductConfiguration state and an optional tier listener. It
 * sets its orientation at construction and adds no child views of its own.
 */
package vn.synoren.android.brinonex.ui.widget.product

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.orderinfo.config.ProductConfiguration

class ProductVariantConfigsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var variantState: ProductConfiguration = ProductConfiguration()

    var variantListener: ProductConfiguration.TierListener? = null

    init {
        orientation = VERTICAL
    }
}
