/*
 * Holds one promotion applied to an order; OrderLineItem.applyPromotions sums the discount of the
 * promotions it receives and spreads that total over the line's quantity.
 */
package app.order.model2

import app.promotion.model.FlashSaleSlot
import app.promotion.model.PromotionDefinition

data class OrderPromotion(
    var id: Int,
    var promotionId: String,
    var type: String,
    var applyType: String,
    var applyOn: List<ApplyOn> = emptyList(),
    var discount: Double = .0,
    var gifts: List<Gift> = emptyList(),
    var quantity: Int = 1,
    var voucher: Voucher? = null,
    var coupon: String? = null,
    var selected: Boolean = true,
    var base: PromotionDefinition?,
    var baseFlashSale: FlashSaleSlot? = null,
    var sellerId: Int,
)
