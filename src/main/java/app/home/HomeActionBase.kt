/*
 * A sealed set of home actions; its one case carries a menu category and its list position.
 */
package app.home

import vn.synoren.android.brinonex.data.model.db.MenuItem

sealed class HomeActionBase {
    class CategoryActionItem(val category: MenuItem, val position: Int) : HomeActionBase()
}
