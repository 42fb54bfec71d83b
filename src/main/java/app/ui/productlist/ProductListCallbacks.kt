/*
 * Extends the product list view contract with a refresh action.
 */
package app.ui.productlist

import app.productlist.base.ProductListView

interface ProductListCallbacks : ProductListView {
    fun refresh()
}
