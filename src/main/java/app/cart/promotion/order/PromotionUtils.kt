/*
 * Extension functions on PromotionDefinition decide whether a promotion applies to a product line,
 * a combo or a whole order, and then turn it into an OrderPromotion record. The isValidFor* checks
 * combine the seller match, the scope (applyOn), the date and time-of-day window, the benefit's
 * shape and the block-size rule. The generate* builders call calculateDiscount, generateGifts and
 * generateVoucher to fill each record, and each record gets a fresh random promotionId.
 * updateCouponInfo is the only function here that changes the definition itself. PromotionUtils
 * forwards to these same functions for callers that pass the definition as an argument.
 */
package app.cart.promotion.order

import app.extensions.hasOnlyMoney
import app.extensions.hasValidDiscounts
import app.extensions.isInDateRange
import app.extensions.randomUuid
import app.promotion.model.PromotionDefinition
import app.order.model2.ApplyOn
import app.order.model2.Gift
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion
import app.order.model2.Voucher
import app.promotion.sort.DiscountItemComparator
import app.pricing.estimate.TimeFormatter
import java.util.Date
import kotlin.math.floor
import kotlin.math.min

fun PromotionDefinition.isAppliedOnProduct() = this.applyOn == "product"

fun PromotionDefinition.isAppliedOnCombo() = this.applyOn == "combo"

fun PromotionDefinition.isAppliedOnOrder() = this.applyOn == "order"

fun PromotionDefinition.isCouponPromotion() = this.type == "coupon"

fun PromotionDefinition.isCouponPromotionForProduct() = isCouponPromotion() && this.isAppliedOnProduct()

fun PromotionDefinition.isCouponPromotionForCombo() = isCouponPromotion() && this.isAppliedOnCombo()

fun PromotionDefinition.isCouponPromotionForOrder() = isCouponPromotion() && this.isAppliedOnOrder()

val PromotionDefinition.blockSize
    get() = this.condition.blockSize

/**
 * Only a minimum quantity of exactly 1 passes, so a definition with any other minQuantity fails
 * isValid everywhere.
 */
val PromotionDefinition.isMinQuantityValid: Boolean
    get() = this.condition.minQuantity == 1

fun PromotionDefinition.isValidBenefit(): Boolean = if (this.type == "coupon") {
    this.isValidCouponBenefit()
} else {
    this.benefit.hasValidDiscounts()
}

/**
 * A coupon is valid only when it has a benefit with valid discounts that consist only of money; a
 * null benefit fails at once.
 */
fun PromotionDefinition.isValidCouponBenefit(): Boolean {
    val benefit = this.benefit
    return when (benefit) {
        null -> false
        else -> benefit.hasValidDiscounts() && benefit.hasOnlyMoney()
    }
}

fun PromotionDefinition.isValidForProduct(sellerId: Int, quantity: Int, isCombination: Boolean) =
        this.canBeAppliedForSeller(sellerId) && this.isAppliedOnProduct() && this.isValid(quantity, isCombination)

fun PromotionDefinition.isValidForCombo(sellerId: Int) = this.canBeAppliedForSeller(sellerId) && this.isAppliedOnCombo() && this.isValid()

/**
 * All parts must hold: the seller has SKUs in the order, the seller matches, the scope is
 * order-level, the local SKU filter is absent or matches one existing SKU, the amount is in range,
 * payment methods are set and isValid passes.
 */
fun PromotionDefinition.isValidForOrder(sellerId: Int, currentOrderValue: Double, existingSkusForSeller: List<String>): Boolean {
    // A missing bound is open, so with min 50.0 and no max, an order of 50.0 passes because the
    // range includes both ends.
    val orderValueGe = this.condition.orderValueMin ?: 0.0
    val orderValueLe = this.condition.orderValueMax ?: Double.MAX_VALUE
    val orderAmountValid = currentOrderValue in orderValueGe..orderValueLe
    val paymentMethodSet = this.condition.paymentMethods.isNotEmpty()
    val condition = existingSkusForSeller.isNotEmpty()
            && this.canBeAppliedForSeller(sellerId)
            && this.isAppliedOnOrder()
            && (this.condition.localSkus.isNullOrEmpty() || this.condition.localSkus.any { it in existingSkusForSeller })
            && orderAmountValid && paymentMethodSet && this.isValid()
    return condition
}


/**
 * The time check compares formatted strings with >= and <=, so it is correct only if
 * TimeFormatter's output sorts in time order; both ends of each range count as inside.
 */
fun PromotionDefinition.isValid(quantity: Int = 1, isCombination: Boolean = false) = run {
    val now = Date()
    val dates = isInDateRange(now, this.startedAt, this.endedAt)
    // no time ranges means valid at any time of day
    val timeRanges = this.timeRanges?.takeIf { it.isNotEmpty() }?.let {
        val currentTime = TimeFormatter.instance.format(now)
        it.any { timeRange -> currentTime >= timeRange.start && currentTime <= timeRange.end }
    } ?: true
    val benefitValidation = this.isValidBenefit()
    val blockSizeValidation = this.isBlockSizeValid(quantity, isCombination)
    val minQuantityValidation = this.isMinQuantityValid
    benefitValidation && dates && timeRanges && blockSizeValidation && minQuantityValidation
}

/**
 * A promotion with no seller applies to every seller.
 */
fun PromotionDefinition.canBeAppliedForSeller(sellerId: Int?): Boolean =
        (this.sellerId == null || this.sellerId == sellerId)

/**
 * For example, with blockSize 3 on a gift-only product promotion, quantity 2 fails unless
 * isCombination is true, and quantity 3 or more passes; a block size other than 1 on any other
 * kind of promotion always fails.
 */
fun PromotionDefinition.isBlockSizeValid(quantity: Int = 1, isCombination: Boolean = false): Boolean =
        when {
            this.blockSize == 1 -> true
            // block sizes apply only to non-default product promotions whose benefit is gift items only
            this.type == "product" && this.isAppliedOnProduct() && !this.isDefault && this.benefit.let { benefit ->
                benefit != null && !benefit.items.isNullOrEmpty() && benefit.voucher == null && benefit.money.isNullOrEmpty()
            } -> !(quantity < this.blockSize && !isCombination)
            else -> false
        }

/**
 * The same promotion: definitions are matched by id.
 */
fun PromotionDefinition.isSameAs(other: PromotionDefinition): Boolean = this.id == other.id

/**
 * Two non-default promotions of the same type cannot be stacked; a default on either side, or
 * different types, allows it.
 */
fun PromotionDefinition.canBeAppliedTogether(other: PromotionDefinition): Boolean {
    return (this.isDefault || other.isDefault || this.type != other.type)
}

/**
 * Discounts are applied one after another on a shrinking per-unit amount. For example, with amount
 * 100, quantity 2, 10 percent and then 5 money: the first gives floor(10) times 2 = 20, so the
 * unit amount becomes 90; the second gives 5 times 2 = 10, so the total is 30.
 */
fun PromotionDefinition.calculateDiscount(orderAmount: Double, quantity: Int? = null): Double = run {
    val money = this.benefit?.money
    if (money.isNullOrEmpty()) return@run 0.0
    val discounts = money.sortedWith(DiscountItemComparator)
    var total = 0.0
    var currentAmount = orderAmount
    val multiplier = quantity ?: 1
    for (discount in discounts) {
        // A percent discount is floored to a whole number before the per-unit maxDiscount cap, so
        // 15 percent of 99 gives 14.
        var alreadyDiscounted = when (discount.discountType) {
            "money" -> discount.money!!.toDouble()
            "percent" -> (floor(discount.percent!!.toDouble() / 100 * currentAmount))
                    .let { discountAmount -> discount.maxDiscount?.let { min(it.toDouble(), discountAmount) } ?: discountAmount }
            else -> 0.0
        } * (quantity ?: 1)
        // The per-order cap applies to the multiplied total, after the per-unit cap.
        alreadyDiscounted = discount.maxDiscountPerOrder
                ?.let { min(it.toDouble(), alreadyDiscounted) }
                ?: alreadyDiscounted

        // Rounds the line total down to a multiple of the quantity, so it splits evenly per unit;
        // with quantity 3, a total of 10 becomes 9.
        alreadyDiscounted = floor(alreadyDiscounted / multiplier) * multiplier

        // The discount can never be more than the remaining amount for all units, so the price
        // cannot go below zero.
        total += min(alreadyDiscounted, currentAmount * (quantity ?: 1))
        currentAmount = orderAmount - total / multiplier
    }
    total

}

/**
 * Each gift's quantity is scaled by the count and then capped per order; 2 per block times 3
 * blocks with a cap of 5 gives 5.
 */
internal fun PromotionDefinition.generateGifts(quantity: Int): List<Gift> =
        this.benefit?.items
                ?.map { Gift(randomUuid(), it.sku, it.name, min(it.quantity * quantity, it.maxQuantityPerOrder ?: Int.MAX_VALUE)) }
                ?: emptyList()

/**
 * Returns null when the benefit has no voucher.
 */
internal fun PromotionDefinition.generateVoucher(quantity: Int) = this.benefit?.voucher?.let { Voucher(min(quantity * it.quantity, it.maxQuantity)) }

/**
 * Only whole blocks count: with quantity 7 and blockSize 3, applyOn covers 6 units, and gifts and
 * quantity use 2 blocks. The discount and the voucher are computed from the full item quantity.
 */
fun PromotionDefinition.generateOrderPromotionForItem(item: OrderLineItem): OrderPromotion = OrderPromotion(
        sellerId = item.sellerId,
        id = this.id,
        promotionId = randomUuid(),
        type = "promotion",
        applyType = "product",
        applyOn = listOf(ApplyOn(item.lineItemId, (item.quantity / this.blockSize) * this.blockSize, item.sku)),
        discount = this.calculateDiscount(item.price, item.quantity),
        gifts = this.generateGifts(item.quantity / this.blockSize),
        quantity = item.quantity / this.blockSize,
        voucher = this.generateVoucher(item.quantity),
        coupon = this.condition.coupon,
        selected = item.selected,
        base = this
)

/**
 * The combo's own quantity drives the discount, gifts and voucher, while applyOn lists each
 * component line with that line's own quantity.
 */
fun PromotionDefinition.generateOrderPromotionForCombo(combo: OrderLineItem, comboItems: List<OrderLineItem>): OrderPromotion =
        OrderPromotion(
                sellerId = combo.sellerId,
                id = this.id,
                promotionId = randomUuid(),
                type = "promotion",
                applyType = "combo",
                applyOn = comboItems.map { ApplyOn(it.lineItemId, it.quantity, it.sku) },
                discount = this.calculateDiscount(combo.price, combo.quantity),
                gifts = this.generateGifts(combo.quantity),
                quantity = combo.quantity,
                voucher = this.generateVoucher(combo.quantity),
                coupon = this.condition.coupon,
                selected = combo.selected,
                base = this
        )


/**
 * Needs a non-null sellerId on the definition, or it throws. The discount and benefits are
 * computed once for the whole order amount.
 */
fun PromotionDefinition.generateOrderPromotionForOrder(orderAmount: Double): OrderPromotion =
        OrderPromotion(
                sellerId = this.sellerId!!,
                id = this.id,
                promotionId = randomUuid(),
                type = "promotion",
                applyType = "order",
                discount = this.calculateDiscount(orderAmount),
                gifts = this.generateGifts(1),
                quantity = 1,
                voucher = this.generateVoucher(1),
                coupon = this.condition.coupon,
                base = this
        )

/**
 * Returns the first definition in list order whose id equals promotionId, or null when none
 * matches.
 */
fun List<PromotionDefinition>.finById(promotionId: Int?): PromotionDefinition? {
    this.forEach {
        if (promotionId == it.id) {
            return it
        }
    }
    return null
}

/**
 * This changes the definition in place. If it has no coupon yet, it takes the given one and
 * becomes non-public; if a coupon is already set, that coupon is kept and the definition becomes
 * public. A second call after a non-empty coupon was stored therefore sets isPublic to true.
 */
fun PromotionDefinition.updateCouponInfo(coupon: String?) {
    val couponValue = this.condition.coupon
    if (couponValue.isNullOrEmpty()) {
        this.condition.coupon = coupon
        this.isPublic = false
    } else {
        this.isPublic = true
    }
}

/**
 * Static-style entry points for callers that pass the promotion as the first argument; each one
 * forwards to the extension of the same name above.
 */
object PromotionUtils {
    /**
     * substitute is passed through as the isCombination flag.
     */
    fun isValid(definition: PromotionDefinition, quantity: Int = 1, substitute: Boolean = false) = definition.isValid(quantity, substitute)
    fun isValidForProduct(definition: PromotionDefinition, sellerId: Int, quantity: Int, isCombination: Boolean) = definition.isValidForProduct(sellerId, quantity, isCombination)
    fun isValidForCombo(definition: PromotionDefinition, sellerId: Int) = definition.isValidForCombo(sellerId)
    fun isValidForOrder(definition: PromotionDefinition, sellerId: Int, currentOrderValue: Double, existingSkusForSeller: List<String>) =
            definition.isValidForOrder(sellerId, currentOrderValue, existingSkusForSeller)
    fun isValidBenefit(definition: PromotionDefinition) = definition.isValidBenefit()
    fun isValidCouponBenefit(definition: PromotionDefinition) = definition.isValidCouponBenefit()
    /**
     * Checks with the defaults, quantity 1 and not a combination, so any block size above 1 fails
     * here.
     */
    fun isBlockSizeValid(definition: PromotionDefinition) = definition.isBlockSizeValid()
    fun isMinQuantityValid(definition: PromotionDefinition) = definition.isMinQuantityValid
    fun isAppliedOnProduct(definition: PromotionDefinition) = definition.isAppliedOnProduct()
    fun isAppliedOnOrder(definition: PromotionDefinition) = definition.isAppliedOnOrder()
    fun isCouponPromotion(definition: PromotionDefinition) = definition.isCouponPromotion()
    fun isCouponPromotionForOrder(definition: PromotionDefinition) = definition.isCouponPromotionForOrder()
    fun calculateDiscount(definition: PromotionDefinition, orderAmount: Double, quantity: Int? = null) = definition.calculateDiscount(orderAmount, quantity)
    fun updateCouponInfo(definition: PromotionDefinition, coupon: String?) = definition.updateCouponInfo(coupon)
    fun generateOrderPromotionForItem(definition: PromotionDefinition, item: OrderLineItem) = definition.generateOrderPromotionForItem(item)
    fun generateOrderPromotionForCombo(definition: PromotionDefinition, combo: OrderLineItem, comboItems: List<OrderLineItem>) =
            definition.generateOrderPromotionForCombo(combo, comboItems)
}
