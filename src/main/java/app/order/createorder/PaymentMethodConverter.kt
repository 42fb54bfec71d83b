/*
 * Converts an order into a summary that reads this converter's payment method text.
 */
package app.order.createorder

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.om.Order

class PaymentMethodConverter(val paymentMethod: String) : Converter<Order, OrderSummary> {
    override fun convert(from: Order): OrderSummary {
        return OrderSummaryImpl(this, from)
    }
}
