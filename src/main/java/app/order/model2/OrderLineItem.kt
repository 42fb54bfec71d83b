/*
 * Models one order line and derives its unit discount, unit price and row total from the
 * promotions applied to it. Construction calls applyPromotions with an empty list, and each later
 * call recomputes all three fields from the list it is given, replacing earlier results.
 */
package app.order.model2

import app.extensions.randomUuid
import app.promotion.constants.ServiceCodes
import app.promotion.model.PromotionDefinition
import app.promotion.model.Product2
import java.util.Date
import kotlin.math.floor

data class OrderLineItem(
    var lineItemId: String = randomUuid(),
    var sku: String,
    var name: String = "",
    var displayName: String? = null,
    var quantity: Int = 1,
    var bizType: String = "",
    var vatRate: Double = .0,
    var unitPrice: Double = .0,
    var unitDiscount: Double = .0,
    var reasonDiscount: String = "",
    var unitAdd: Double = .0,
    var reasonAdd: String = "",
    var price: Double = .0,
    var warranty: Int = 0,
    var rowTotal: Double = .0,
    var unitPriceBeforeTax: Double = .0,
    var loyaltyPoint: Int = 0,
    var salePoint: Int = 0,
    var sellerId: Int,
    var selected: Boolean = true,
    var product: Product2? = null,
    var parentId: String? = null,
    var parentSku: String? = null,
    var addedAt: Date? = null,
    var expectedPromotion: PromotionDefinition? = null,
    var isShippingFeeItem: Boolean = false
) {
    init {
        // Runs with no promotions, so any unitDiscount, price or rowTotal passed to the
        // constructor is replaced: the discount becomes 0 and price becomes unitPrice + unitAdd.
        applyPromotions()
    }

    fun hasProduct(): Boolean =
        product != null

    fun hasBundleProducts(): Boolean =
        product?.bundleProducts?.isNotEmpty() == true

    fun isStandalone(): Boolean =
        product == null && !isExcluded

    fun hasParentId(): Boolean =
        parentId != null

    val isExcluded: Boolean
        get() = ServiceCodes.promoCodes.contains(sku) || isShippingFeeItem

    fun applyPromotions(promotions: List<OrderPromotion> = emptyList()) {
        val amount = promotions.sumOf { it.discount }

        // Discounts of 50 and 25 on quantity 2 give floor(75 / 2) = 37.0 per unit, so the leftover
        // 1 is dropped.
        unitDiscount = floor(amount / quantity.toDouble())
        price = unitPrice + unitAdd - unitDiscount
        rowTotal = quantity.toDouble() * price
    }
}
