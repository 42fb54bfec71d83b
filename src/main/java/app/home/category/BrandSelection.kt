/*
 * Groups a categorized brand, its display form and its click and selection listeners for binding
 * one brand row.
 */
package app.home.category

import app.cart.quickbuy.CategorizedBrand
import app.gson.Converter
import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Brand

class BrandSelection(val brand: CategorizedBrand, converter: Converter<in Brand, out BrandDisplay>,
                     val listener: BaseItemViewHolder.ItemListener<CategorizedBrand>?,
                     val selectionListener: SelectionListener?) {
    /**
     * Converted once, when the selection is created.
     */
    val item = converter.convert(brand.brand)

    interface SelectionListener {
        fun onSelected()
    }
}
