/*
 * Click action that, when invoked, reports its stored index and product to the callback's
 * onProductClick.
 */
package app.home.sections

import vn.synoren.android.brinonex.data.model.db.Product

class ProductCategoryClickAction(
    private val index: Int,
    private val product: Product,
    categoryProduct: List<Any?>?,
    private val callback: NewSellerSection.NewSellerCallback
) : () -> Unit {
    override fun invoke() {

        callback.onProductClick(index, product)
    }
}
