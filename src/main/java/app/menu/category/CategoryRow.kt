/*
 * Bundles a menu item with its display label and an optional click listener for a row binding; the
 * label is worked out once, in the constructor, through the given converter.
 */
package app.menu.category

import app.gson.Converter
import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CategoryRow(category: MenuItem, converter: Converter<MenuItem, CategoryItem>, listener: BaseItemViewHolder.ItemListener<MenuItem>?) {
    val menuItem: MenuItem
    val label: CategoryItem
    val listener: BaseItemViewHolder.ItemListener<MenuItem>?

    init {
        this.menuItem = category
        this.listener = listener
        label = converter.convert(category)
    }
}
