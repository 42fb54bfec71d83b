/*
 * Row model for the coupon list, where a null definition marks a section header.
 */
package app.cart.chooseordercoupon

import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.Promotion

data class CouponItem(
        val definition: Promotion.Definition? = null,
        val applicable: Boolean? = null
) : DiffItem {

    override fun isSameContentTo(other: DiffItem): Boolean {
        if (other !is CouponItem) {
            return false
        }
        return this.applicable == other.applicable && this.definition == other.definition
    }

    override fun isSameKeyTo(other: DiffItem): Boolean {
        if (other !is CouponItem) {
            return false
        }
        // Headers have no id, so two headers match by key only when their applicable flags match;
        // a true header and a false header stay distinct rows.
        return this.applicable == other.applicable && this.definition?.id == other.definition?.id
    }
}
