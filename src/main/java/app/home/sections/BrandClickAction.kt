/*
 * Wraps one brand menu item's click as a no-argument function that reports its position and item
 * to the category listener.
 */
package app.home.sections

import vn.synoren.android.brinonex.data.model.db.MenuItem

class BrandClickAction(
    private val position: Int,
    private val menuItem: MenuItem,
    allItems: List<*>,
    private val callback: CustomCategoriesModel.OnCategoryClickListener,
) : () -> Unit {
    override fun invoke() {
        callback.onCategoryClicked(position, menuItem)
    }
}
