package app.promotion.sort

import app.promotion.model.DiscountDetail

object DiscountItemComparator : Comparator<DiscountDetail> {
    // same type: compared by that type's comparator; otherwise percent ranks above any other type
    override fun compare(c1: DiscountDetail, c2: DiscountDetail): Int {
        // Two null types count as the same and reach the else branch, so they compare as 0.
        return if (c1.discountType == c2.discountType)
            when (c1.discountType) {
                "percent" -> PercentDiscountComparator.compare(c1, c2)
                "money" -> MoneyDiscountComparator.compare(c1, c2)
                else -> LineItemComparator.compare(c1, c2)
            }
        else if (c1.discountType == "percent") 1
        else if (c2.discountType == "percent") -1
        else 0
    }
}
