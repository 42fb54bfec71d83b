package app.home.category

import app.menu.category.ImageWithTitle
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CategoryItem(val item: MenuItem) : ImageWithTitle {
    /**
     * The icon is the key, so two categories with the same icon share a key.
     */
    override fun getKey(): String = item.icon

    override fun getName(): String = item.name
}
