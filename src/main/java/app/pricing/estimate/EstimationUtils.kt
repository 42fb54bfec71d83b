package app.pricing.estimate

import app.cart.promotion.order.canBeAppliedTogether
import app.cart.promotion.order.isCouponPromotion
import app.extensions.isInDateRange
import app.order.model2.OrderLineItem
import app.promotion.model.FlashSaleSlot
import app.promotion.model.Product2
import app.promotion.model.PromotionDefinition
import app.promotion.sort.PromotionComparator
import java.util.Date

object EstimationUtils {
    /**
     * Every promotion definition the product carries, holder by holder, in the order given.
     */
    fun definitionsOf(product: Product2): List<PromotionDefinition> = product.promotions.flatMap { it.definitions }

    /**
     * The promotions applied without being chosen: the default ones that are not coupons, in the
     * order they are applied (PromotionComparator). Chosen promotions and coupons are added by the
     * caller.
     */
    fun expandPromotions(definitions: List<PromotionDefinition>): List<PromotionDefinition> =
        definitions.filter { it.isDefault && !it.isCouponPromotion() }.sortedWith(PromotionComparator)

    /**
     * The item's first flash sale slot running now with units left, or null when there is none or
     * a chosen (non-default) promotion is among [definitions].
     */
    fun findFlashSale(item: OrderLineItem, definitions: List<PromotionDefinition>): FlashSaleSlot? {
        if (definitions.any { !it.isDefault }) return null
        val now = Date()
        val time = TimeFormatter.instance.format(now)
        return item.product?.flashSales?.firstOrNull { slot ->
            val schedule = slot.definition
            schedule != null && slot.used < slot.total && isInDateRange(now, schedule.startedAt, schedule.endedAt) &&
                (schedule.timeRanges.isNullOrEmpty() || schedule.timeRanges!!.any { time >= it.start && time <= it.end })
        }
    }

    /**
     * The definitions to apply on [item] besides the [applied] ones, in the order of
     * EstimationBuilder.collectPromotions: the expanded defaults of [definitions], then [chosen],
     * then the first coupon of [definitions]. One already applied or kept, or one that cannot be
     * applied together with them, is skipped.
     */
    fun estimateDefinitions(
        item: OrderLineItem,
        applied: List<PromotionDefinition>,
        definitions: List<PromotionDefinition>,
        chosen: PromotionDefinition?
    ): List<PromotionDefinition> {
        val kept = mutableListOf<PromotionDefinition>()
        val candidates = expandPromotions(definitions) + listOfNotNull(chosen, definitions.firstOrNull { it.isCouponPromotion() })
        for (definition in candidates) {
            val taken = applied + kept
            if (taken.none { it.id == definition.id } && taken.all { it.canBeAppliedTogether(definition) }) kept.add(definition)
        }
        return kept
    }
}
