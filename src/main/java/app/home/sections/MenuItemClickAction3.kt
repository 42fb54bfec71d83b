/*
 * A no-argument function object; invoking it reports the stored position and MenuItem to the
 * OnlyForYouCallback's onCategoryClick.
 */
package app.home.sections

import app.home.HomeItem
import vn.synoren.android.brinonex.data.model.db.MenuItem

class MenuItemClickAction3(private val position: Int, private val item: MenuItem, list: List<*>, section: HomeItem.OnlyForYouItem, private val listener: OnlyForYouSection.OnlyForYouCallback) : () -> Unit {
    override fun invoke() {
        listener.onCategoryClick(position, item)
    }
}
