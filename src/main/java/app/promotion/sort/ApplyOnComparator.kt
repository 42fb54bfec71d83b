/*
 * Orders promotion definitions by applyOn scope in ascending rank: unrecognised or null first,
 * then product, combo and order. Product or combo pairs with the same scope defer to
 * PromotionComparator; any other equal scopes compare as equal.
 */
package app.promotion.sort

import app.promotion.model.PromotionDefinition

object ApplyOnComparator : Comparator<PromotionDefinition> {

    private fun getApplyOnRank(applyOn: String?) = when (applyOn) {
        "order" -> 3
        "combo" -> 2
        "product" -> 1
        else -> 0
    }

    override fun compare(p1: PromotionDefinition, p2: PromotionDefinition): Int {
        return if (p1.applyOn == p2.applyOn)
            when (p1.applyOn) {
                "combo" -> PromotionComparator.compare(p1, p2)
                "product" -> PromotionComparator.compare(p1, p2)
                else -> NoOpPromotionComparator.compare(p1, p2)
            }
        else
            getApplyOnRank(p1.applyOn) - getApplyOnRank(p2.applyOn)
    }
}
