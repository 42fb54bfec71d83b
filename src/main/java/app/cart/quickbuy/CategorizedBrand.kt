/*
 * Pairs a menu category with a brand as a diff item. Two entries share a key only when both
 * category and brand are equal. Content sameness is full data-class equality.
 */
package app.cart.quickbuy

import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.Brand
import vn.synoren.android.brinonex.data.model.db.MenuItem

data class CategorizedBrand(val category: MenuItem, val brand: Brand) : DiffItem {
    override fun isSameKeyTo(other: DiffItem): Boolean {
        if (other is CategorizedBrand) {
            if (other.category == this.category && other.brand == this.brand) {
                return true
            }
        }

        return false
    }

    override fun isSameContentTo(other: DiffItem): Boolean {
        return other == this
    }
}
