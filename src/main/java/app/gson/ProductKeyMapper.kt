/*
 * Turns a line item into a dash-joined key of id, quantity, unit price and selection.
 */
package app.gson

import app.order.model2.OrderLineItem

object ProductKeyMapper : (OrderLineItem) -> String {
    override operator fun invoke(item: OrderLineItem): String {
        return item.lineItemId + "-" + item.quantity + "-" + item.unitPrice + "-" + item.selected
    }
}
