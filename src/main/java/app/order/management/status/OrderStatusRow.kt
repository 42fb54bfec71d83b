/*
 * Bundles an order status item with its optional listener and a display that the given converter
 * builds eagerly when the row is constructed.
 */
package app.order.management.status

import app.gson.Converter
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.orderstatus.OrderStatusItem

class OrderStatusRow(
    converter: Converter<in OrderStatusItem, out OrderStatusDisplay>,
    val orderStatusItem: OrderStatusItem,
    val listener: OrderStatusItemListener?
) {
    val display: OrderStatusDisplay = converter.convert(orderStatusItem)
}
