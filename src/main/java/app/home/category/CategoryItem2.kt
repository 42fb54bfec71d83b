/*
 * Presents a MenuItem as a CategoryItem, keyed by its icon and named by its name.
 */
package app.home.category

import app.menu.category.CategoryItem
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CategoryItem2(val item: MenuItem) : CategoryItem {
    override val key: String
        get() = item.icon

    override val name: String
        get() = item.name
}
