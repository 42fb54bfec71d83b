package app.order.model2

/**
 * gift details
 */

data class Gift(
    var lineItemId: String,
    var sku: String,
    var name: String,
    var quantity: Int,
)
