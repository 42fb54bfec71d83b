package app.extensions

import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion
import app.cart.promotion.order.isValidCouponBenefit
import app.promotion.model.Benefit
import app.promotion.model.BundleItem
import cart.order.service.CouponService
import java.util.Date
import java.util.UUID

/**
 * A fresh random id, used for line item ids and promotion keys.
 */
fun randomUuid(): String = UUID.randomUUID().toString()

/**
 * True when date lies between start and end, both ends included.
 */
fun isInDateRange(date: Date, start: Date, end: Date): Boolean = !date.before(start) && !date.after(end)

/**
 * True when the promotion lists the item's line among the lines it applies on.
 */
fun OrderPromotion.isAppliedOnItem(item: OrderLineItem): Boolean = applyOn.any { it.lineItemId == item.lineItemId }

/**
 * True when the promotion applies on one or more of the items' lines.
 */
fun OrderPromotion.isAppliedOnItems(items: List<OrderLineItem>): Boolean = items.any { isAppliedOnItem(it) }

/**
 * True for an order-level promotion of the given seller; a null sellerId matches every seller.
 */
fun OrderPromotion.isAppliedOnOrder(sellerId: Int?): Boolean = applyType == "order" && (sellerId == null || this.sellerId == sellerId)

/**
 * An order-level promotion of the seller whose coupon benefit holds money discounts only.
 */
fun OrderPromotion.isValidCouponBenefit(sellerId: Int): Boolean = isAppliedOnOrder(sellerId) && base?.isValidCouponBenefit() == true

/**
 * The promotions' ids, sorted, so that two lists with the same promotions compare equal.
 */
fun List<OrderPromotion>.toPromotionIds(): List<Int> = map { it.id }.sorted()

/**
 * Totals of the seller's part of the cart (every seller when sellerId is null). first: the row
 * totals of its selected, included top-level lines and combos, after their own promotions (combo
 * children are counted through their combo). second: first less its selected order-level
 * promotions plus its shipping and technical support fees.
 */
fun Cart.getTotals(sellerId: Int?): Pair<Double, Double> {
    val ofSeller = { id: Int -> sellerId == null || id == sellerId }
    val subtotal = (items.filter { !it.hasParentId() } + combos)
        .filter { it.selected && !it.isExcluded && ofSeller(it.sellerId) }
        .sumOf { it.rowTotal }
    val orderDiscount = promotions.filter { it.selected && it.isAppliedOnOrder(sellerId) }.sumOf { it.discount }
    val fees = shippingFee.filterKeys(ofSeller).values.sum() + technicalSupportFee.filterKeys(ofSeller).values.sum()
    return Pair(subtotal, subtotal - orderDiscount + fees)
}

/**
 * A benefit is valid when it gives something (money, gift items or a voucher) and every money
 * discount has a positive amount for its type ("money" or "percent").
 */
fun Benefit.hasValidDiscounts(): Boolean =
    (!money.isNullOrEmpty() || !items.isNullOrEmpty() || voucher != null) &&
        money.orEmpty().all {
            when (it.discountType) {
                "money" -> (it.money ?: 0.0) > 0.0
                "percent" -> (it.percent ?: 0.0) > 0.0
                else -> false
            }
        }

/**
 * True when the benefit holds money discounts and neither gift items nor a voucher.
 */
fun Benefit.hasOnlyMoney(): Boolean = !money.isNullOrEmpty() && items.isNullOrEmpty() && voucher == null

/**
 * A gift item counts when it still has budget and gives at least one unit.
 */
fun BundleItem.isValidBundleItem(): Boolean = !outOfBudget && quantity > 0

/**
 * A copy of the service's order with new lists, maps, line items and promotions, so changes to the
 * copy leave the service's order as it was.
 */
fun CouponService.copyOrder(): Cart = order.run {
    Cart(customerType, items.map { it.copy() }.toMutableList(), combos.map { it.copy() }.toMutableList(),
        promotions.map { it.copy() }.toMutableList(), invalidPromotions.map { it.copy() }.toMutableList(),
        service.map { it.copy() }.toMutableList(), discount, serviceFee, terminalCode, channelCode,
        shippingFee.toMutableMap(), technicalSupportFee.toMutableMap())
}
