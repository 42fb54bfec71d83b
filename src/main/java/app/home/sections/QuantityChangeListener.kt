/*
 * Adapts a quantity widget's change event to HomeBestSaleCallbacks. It passes the product's
 * lineItemId as the text id, together with the product and the widget's timeout.
 */
package app.home.sections

import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem
import brinonex.quickbuy.QuickBuyProduct

class QuantityChangeListener(
    private val product: QuickBuyProduct,
    products: List<Any>,
    private val listener: HomeBestSaleSectionModel.HomeBestSaleCallbacks
) : QuantityItem.OnChangeQuantityListener {
    override fun onQuantityChanged(timeoutMillis: Int) {
        listener.onQuantityChanged(product.lineItemId, product, timeoutMillis)
    }
}
