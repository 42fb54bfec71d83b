package app.promotion.sort

import app.cart.promotion.order.PromotionUtils
import app.promotion.model.PromotionDefinition

object PromotionComparator : Comparator<PromotionDefinition> {

    // vvv ها چه قدرهایی دارند ؟
    private fun PromotionDefinition.priority() =
        (if (isDefault) 0 else 10) +
            (if (PromotionUtils.isCouponPromotion(this)) 1 else 0)

    // این تابع بر مبنای اولویت و سپس مقدار discountItem یک ترتیب بین پروموشن ها می گذارد
    override fun compare(d1: PromotionDefinition, d2: PromotionDefinition): Int {
        // Default adds 0, non-default 10, coupon 1; a non-default coupon promotion scores 11, a
        // default one without coupon scores 0.
        var priorityDiff = d1.priority() - d2.priority()
        // Benefits are read only on a priority tie, and both must then be non-null.
        if (priorityDiff == 0) priorityDiff = BenefitComparator.compare(d1.benefit!!, d2.benefit!!)
        return priorityDiff // ^^^ should result in:
        // 0: any DEFAULT
        // 1: any DEFAULT, COUPON
        // 10: ALL non DEFAULT
        // 11: COUPON non DEFAULT
    }
}
