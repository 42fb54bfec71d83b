/*
 * Click action that, when invoked, passes the item's menu item to the callback's onMenuItemClick.
 */
package app.home.sections

import app.home.HomeItem

class ProductSelectAction(
    private val callback: NewSellerSection.NewSellerCallback,
    private val item: HomeItem.NewSellerItem
) : () -> Unit {
    override fun invoke() {
        callback.onMenuItemClick(item.menuItem)
    }
}
