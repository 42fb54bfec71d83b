/*
 * A stateless singleton function that maps an order line item to its lineItemId.
 */
package app.gson

import app.order.model2.OrderLineItem

internal object ItemComboIdMapper : (OrderLineItem) -> String {
    override fun invoke(orderLineItem: OrderLineItem) = orderLineItem.lineItemId
}
