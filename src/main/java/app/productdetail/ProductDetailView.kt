/*
 * Operations a product detail screen exposes: loading, status-code, product, empty and message
 * states, plus cart, buy-now, description, brand, attribute and reload actions.
 */
package app.productdetail

import vn.synoren.android.brinonex.data.model.db.Product

interface ProductDetailView {
    fun showLoading()
    fun showStatusCode(statusCode: Int)
    fun showProduct(product: Product)
    fun addToCart(product: Product)
    fun buyNow(product: Product)
    fun showDescription()
    fun showBrand(brand: String)
    fun showAttributes(attributes: List<Product.AttributeGroup>)
    fun showMessage(message: String?)
    fun reloadProduct()
    fun showEmpty()
}
