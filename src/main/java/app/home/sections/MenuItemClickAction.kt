/*
 * Click action that reports a menu item and its index to PopularBrandsCallback.onBrandClicked when
 * invoked.
 */
package app.home.sections

import vn.synoren.android.brinonex.data.model.db.MenuItem

class MenuItemClickAction(
    private val position: Int,
    private val item: MenuItem,
    list: List<*>,
    private val callback: PopularBrandsSection.PopularBrandsCallback
) : () -> Unit {
    override fun invoke() {
        callback.onBrandClicked(position, item)
    }

}
