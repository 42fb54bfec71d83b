/*
 * Orders discount details by ascending percent; both percent values must be non-null, or the !!
 * throws.
 */
package app.promotion.sort

import app.promotion.model.DiscountDetail

object PercentDiscountComparator : Comparator<DiscountDetail> {
    override fun compare(p1: DiscountDetail, p2: DiscountDetail) =
        when {
            p1.percent!!.minus(p2.percent!!) > 0 -> 1
            p1.percent!!.minus(p2.percent!!)  < 0 -> -1
            else -> 0
        }
}
