/*
 * Treats every pair of discount details as equal by returning 0.
 */
package app.promotion.sort

import app.promotion.model.DiscountDetail

object LineItemComparator : Comparator<DiscountDetail> {

    override fun compare(r1: DiscountDetail, r2: DiscountDetail): Int {
        return 0
    }
}
