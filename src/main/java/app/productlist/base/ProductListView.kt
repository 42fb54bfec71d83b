/*
 * Contract the product-list screen implements so view models can ask for dialogs, toasts,
 * refreshes and back navigation; it also extends ScrollListener.
 */
package app.productlist.base

import app.productfilter.ProductFilter
import app.ui.base.ScrollListener

interface ProductListView: ScrollListener {

    fun showSortSelector()

    fun showProductFilter(queries: Map<String, String>?, filters: List<ProductFilter>?)
    fun showStockError(stock: Int)

    fun refreshProducts()
    fun showTotalResult(totalItems: Int)
    fun navigateUp()

    fun dismissFilterDialog()

}
