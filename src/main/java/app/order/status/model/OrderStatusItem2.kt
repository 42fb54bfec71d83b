/*
 * Mutable state for one order status entry: selection, title, count and type. The type defaults to
 * "waiting_payment".
 */
package app.order.status.model

data class OrderStatusItem2(
    var selected: Boolean = false,
    var title: String = "",
    var numberCount: Int = 0,
    var type: String = "waiting_payment"
) {
    override fun toString(): String =
        "OrderStatus(selected=$selected, title=$title, numberCount=$numberCount, type=$type)"
}
