/*
 * Key function that returns a line item's sku; PublishedProductsMapper removes duplicate items by
 * it.
 */
package app.cart2

import app.order.model2.OrderLineItem

object ItemFieldSelector : (OrderLineItem) -> Any? {
    override fun invoke(it: OrderLineItem): Any? {
        return it.sku
    }
}
