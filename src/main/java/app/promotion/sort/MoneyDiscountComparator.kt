/*
 * Returns 0 for every pair, so no discount detail ranks above another.
 */
package app.promotion.sort

import app.promotion.model.DiscountDetail

object MoneyDiscountComparator : Comparator<DiscountDetail> {

    override fun compare(a1: DiscountDetail, a2: DiscountDetail): Int {
        return 0
    }
}
