/*
 * Row types for the combo detail list, where each type compares only with its own subclass when
 * diffing.
 */
package app.cart.summary

import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.ComboProduct
import vn.synoren.android.brinonex.data.model.db.Product

/**
 * None of these classes overrides equals, so isSameContentTo is true only when both sides are the
 * same instance.
 */
sealed class ComboDetailItem : DiffItem {

    class ProductCombo(val product: Product) : ComboDetailItem() {
        override fun isSameContentTo(other: DiffItem): Boolean {
            return other is ProductCombo && other == this
        }

        override fun isSameKeyTo(other: DiffItem): Boolean {
            return other is ProductCombo && other.product.sku == product.sku
        }
    }

    class ComboHeader(val count: Int) : ComboDetailItem() {
        override fun isSameContentTo(other: DiffItem): Boolean {
            return other is ComboHeader && other == this
        }

        override fun isSameKeyTo(other: DiffItem): Boolean {
            // The header's key is the count itself, so a header with a different count is treated
            // as a new row rather than a change.
            return other is ComboHeader && other.count == count
        }
    }

    class ProductInCombo(val comboItem: ComboProduct) : ComboDetailItem() {
        override fun isSameContentTo(other: DiffItem): Boolean {
            return other is ProductInCombo && other == this
        }

        override fun isSameKeyTo(other: DiffItem): Boolean {
            // Bundled rows are keyed by the nested product's sku.
            return other is ProductInCombo && other.comboItem.product.sku == comboItem.product.sku
        }
    }
}
