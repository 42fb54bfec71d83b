/*
 * Holds order promotions, optionally tied to one product; getTotalDiscount adds up their discounts
 * and gives 0.0 when the list is empty.
 */
package app.quote.seller

import app.order.model2.OrderPromotion
import app.promotion.model.Product2

data class QuotePromotionItem(
    val promotions: List<OrderPromotion>,
    val applyItem: Product2? = null
) {
    fun getTotalDiscount(): Double {
        var totalDiscount = 0.0
        promotions.forEach { totalDiscount += it.discount }
        return totalDiscount
    }
}
