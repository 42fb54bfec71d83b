/*
 * Pairs an order with its summary, converted once when the state is built.
 */
package app.order.createorder

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderSummaryState(
    val order: Order,
    converter: Converter<in Order, out OrderSummary>
) {
    val summary = converter.convert(order)
}
