/*
 * Per-seller service flags: delivery defaults on, while installation and technical support default
 * off.
 */
package app.order.model2

data class OrderService(
    var sellerId: Int,
    var installation: Boolean = false,
    var technicalSupport: Boolean = false,
    var delivery: Boolean = true
)
