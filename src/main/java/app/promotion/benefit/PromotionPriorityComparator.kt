/*
 * Ranks promotion definitions by the kind of benefit they carry, for sorting lists of definitions.
 */
package app.promotion.benefit

import vn.synoren.android.brinonex.data.model.db.Promotion

// Orders money benefits first, then coupons and benefits without content, then item or voucher benefits.
class PromotionPriorityComparator<T> : Comparator<T> {

    /**
     * Each side maps to -1 for money, to 1 for items or a voucher without money, and to 0
     * otherwise, and a "coupon" type forces 0. Example: a money definition against a coupon
     * compares -1 to 0, so the money one sorts first.
     */
    override fun compare(o1: T?, o2: T?): Int {
        val def1 = o1 as Promotion.Definition
        val money1 = def1.benefit.money.orEmpty()
        val items1 = def1.benefit.items.orEmpty()
        val voucher1 = def1.benefit.voucher
        val val1 = when {
            money1.isNotEmpty() -> -1
            money1.isEmpty() && (items1.isNotEmpty() || voucher1 != null) -> 1
            else -> 0
        }
        val value1 = if (def1.type == "coupon") 0 else val1

        val def2 = o2 as Promotion.Definition
        val money2 = def2.benefit.money.orEmpty()
        val items2 = def2.benefit.items.orEmpty()
        val voucher2 = def2.benefit.voucher
        val val2 = when {
            money2.isNotEmpty() -> -1
            money2.isEmpty() && (items2.isNotEmpty() || voucher2 != null) -> 1
            else -> 0
        }

        return value1.compareTo(if (def2.type == "coupon") 0 else val2)
    }

}
