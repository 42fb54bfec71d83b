package app.extensions

import app.cart.promotion.order.isValidForCombo
import app.cart.promotion.order.isValidForProduct
import app.order.model2.ApplyOn
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion
import app.pricing.estimate.EstimationUtils
import app.promotion.model.FlashSaleSlot
import app.promotion.model.Product2
import app.promotion.model.PromotionDefinition
import kotlin.math.floor
import kotlin.math.min

/**
 * The product's promotions valid for a line of [quantity] units of it, in the order given.
 */
fun Product2.getValidPromotions(quantity: Int, isCombination: Boolean = false): List<PromotionDefinition> =
    EstimationUtils.definitionsOf(this).filter { it.isValidForProduct(seller.id, quantity, isCombination) }

/**
 * The combo promotions valid for this bundle product.
 */
fun Product2.getValidComboPromotions(): List<PromotionDefinition> =
    EstimationUtils.definitionsOf(this).filter { it.isValidForCombo(seller.id) }

/**
 * One line of [quantity] units at the product's sell price; price and row total are computed
 * without promotions.
 */
fun generateLineItem(product: Product2, quantity: Int): OrderLineItem = OrderLineItem(
    sku = product.sku,
    name = product.name,
    displayName = product.displayName,
    quantity = quantity,
    unitPrice = product.price.sellPrice ?: .0,
    sellerId = product.seller.id,
    product = product
)

/**
 * The lines of a bundle's products for [quantity] bundles, each holding quantityPerBundle units
 * per bundle and pointing at the bundle line through parentId and parentSku.
 */
fun generateChildItems(product: Product2, quantity: Int, parentId: String, parentSku: String): List<OrderLineItem> =
    product.bundleProducts.orEmpty().map { child ->
        generateLineItem(child, child.quantityPerBundle * quantity).apply {
            this.parentId = parentId
            this.parentSku = parentSku
        }
    }

/**
 * The flash sale discount for the item: discountPercent of the unit price, rounded down, for as
 * many units as the slot has left.
 */
fun generateFlashSalePromotion(slot: FlashSaleSlot, item: OrderLineItem): OrderPromotion {
    val quantity = min(item.quantity, slot.total - slot.used)
    return OrderPromotion(
        sellerId = item.sellerId,
        id = slot.definition?.id ?: 0,
        promotionId = randomUuid(),
        type = "flash_sale",
        applyType = "product",
        applyOn = listOf(ApplyOn(item.lineItemId, quantity, item.sku)),
        discount = floor(slot.discountPercent / 100 * item.price) * quantity,
        quantity = quantity,
        selected = item.selected,
        base = null,
        baseFlashSale = slot
    )
}

/**
 * Same as generateFlashSalePromotion for a combo line; it applies on the combo's child lines.
 */
fun generateFlashSalePromotionForCombo(slot: FlashSaleSlot, combo: OrderLineItem, comboItems: List<OrderLineItem>): OrderPromotion =
    generateFlashSalePromotion(slot, combo).apply {
        applyType = "combo"
        applyOn = comboItems.map { ApplyOn(it.lineItemId, it.quantity, it.sku) }
    }

/**
 * The flash sale discount on an amount, as in generateFlashSalePromotion: discountPercent of the
 * amount, rounded down, times quantity (1 when null).
 */
fun FlashSaleSlot.calculateDiscount(orderAmount: Double, quantity: Int?): Double = floor(discountPercent / 100 * orderAmount) * (quantity ?: 1)
