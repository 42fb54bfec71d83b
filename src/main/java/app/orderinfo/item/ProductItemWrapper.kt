/*
 * Pairs an order line with an optional click listener and its display item, converted once when
 * constructed.
 */
package app.orderinfo.item

import app.gson.Converter
import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView

class ProductItemWrapper(
    val orderLineItem: OrderLineItem,
    converter: Converter<OrderLineItem, OrderInfoItem>,
    val listener: OrderInfoProductView.OrderProductClickListener?
) {
    val item: OrderInfoItem = converter.convert(orderLineItem)
}
