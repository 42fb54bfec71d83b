/*
 * Presents a MenuItem as an image-with-title item, using its icon as the key.
 */
package app.home.category

import app.menu.category.CategoryItem as ImageWithTitle
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CategoryItem(val item: MenuItem) : ImageWithTitle {
    override val key: String get() = item.icon

    override val name: String get() = item.name
}
