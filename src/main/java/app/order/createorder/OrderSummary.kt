/*
 * Display strings for an order: total, creation time, child codes, payment method.
 */
package app.order.createorder

interface OrderSummary {
    fun getTotal(): String
    fun getCreatedAt(): String
    fun getChildOrderCodes(): String
    fun getPaymentMethod(): String
}
