/*
 * Extends ProductListView with loading, menu item selection and return-home callbacks for the
 * compact list.
 */
package app.productlist.compact

import app.productlist.base.ProductListView
import vn.synoren.android.brinonex.data.model.db.MenuItem

interface CompactProductListView : ProductListView {
    fun showLoading()
    fun onMenuItemSelected(item: MenuItem?)
    fun hideLoading()
    fun backToHome()
}
