/*
 * Pairs a product with quantity, selected flag, optional promotion id and add time.
 */
package app.order.model2

import app.promotion.model.Product2
import java.util.Date

data class CartData(
    val product: Product2,
    val selectablePromotionId: Int?,
    val quantity: Int,
    val selected: Boolean,
    val addedAt: Date?
)
