/*
 * Screen hooks for a picked category, empty results and refresh.
 */
package app.category.detail

import vn.synoren.android.brinonex.data.model.db.MenuItem

interface CategoryDetailCallbacks {
    fun onCategorySelected(menuItem: MenuItem?)

    fun onEmpty()

    fun onRefresh()
}
