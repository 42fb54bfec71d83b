/*
 * Formats an Order for display and turns formatting failures into fallback text; the payment
 * method comes from the converter that built it.
 */
package app.order.createorder

import app.gson.CurrencyFormatter
import app.gson.DateUtils
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderSummaryImpl(
    private val converter: PaymentMethodConverter,
    private val order: Order
) : OrderSummary {

    override fun getTotal(): String {
        // Any exception while formatting grandTotal yields "0".
        return try {
            CurrencyFormatter.formatCurrencyWithDong(order.grandTotal)
        } catch (e: Exception) {
            "0"
        }
    }

    override fun getChildOrderCodes(): String {
        // Codes go one per line; a null childOrders list gives an empty string.
        return order.childOrders?.joinToString("\n", transform = ChildOrderCodeMapper.instance)
            ?: ""
    }

    override fun getCreatedAt(): String {
        return try {
            DateUtils.reformatDate(order.createdAt)
        } catch (e: Exception) {
            ""
        }
    }

    override fun getPaymentMethod(): String = converter.paymentMethod
}
