/*
 * Marks a QuickBuyProduct selected: copies lineItemId, or null for null lineItem, and sets
 * quantity 1.
 */
package app.home

import brinonex.quickbuy.QuickBuyProduct
import app.order.model2.OrderLineItem

class ProductSelectionSetter(private val lineItem: OrderLineItem?) : (QuickBuyProduct) -> Unit {
    override fun invoke(p1: QuickBuyProduct) {
        p1.lineItemId = lineItem?.lineItemId
        p1.quantity = 1
    }
}
