package app.promotion.sort

import app.promotion.model.Benefit

object BenefitComparator: Comparator<Benefit> {
    // a benefit with money discounts ranks first; two such benefits are compared by their first discount
    override fun compare(b1: Benefit, b2: Benefit): Int {
        return when {
            // Null and empty money lists count alike; when both benefits lack them they compare as
            // 0.
            b1.money.isNullOrEmpty() || b2.money.isNullOrEmpty() ->
                if (!b1.money.isNullOrEmpty()) -1 else if (b2.money.isNullOrEmpty()) 0 else 1
            else -> DiscountItemComparator.compare(b1.money!![0], b2.money!![0])
        }
    }
}
