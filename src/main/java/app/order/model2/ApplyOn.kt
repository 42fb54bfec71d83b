package app.order.model2

/**
 * promotions in cart and their application on items in cart
 */

data class ApplyOn(
    var lineItemId: String,
    var quantity: Int,
    var sku: String
)
