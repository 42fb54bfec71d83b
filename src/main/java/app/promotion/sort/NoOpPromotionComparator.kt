/*
 * Compares every pair of promotion definitions as equal by returning 0.
 */
package app.promotion.sort

import app.promotion.model.PromotionDefinition

object NoOpPromotionComparator : Comparator<PromotionDefinition> {
    override fun compare(r1: PromotionDefinition, r2: PromotionDefinition): Int = 0
}
