/*
 * Returns a line item's product cast to Product; a product of any other type throws
 * ClassCastException.
 */
package app.cart2

import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product

object ItemProductSelector : (OrderLineItem) -> Product {
    override fun invoke(it: OrderLineItem): Product {
        return it.product as Product
    }
}
