/*
 * Holds a voucher's quantity; an OrderPromotion may reference one or none.
 */
package app.order.model2

data class Voucher(
    var quantity: Int
)
