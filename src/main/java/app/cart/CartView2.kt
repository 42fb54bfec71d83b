/*
 * Contract that a cart screen implements, so that other code can switch it between loading, error,
 * empty and content states, open checkout and move or focus the list.
 */
package app.cart

import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

interface CartView2 {
    fun refresh()
    fun showCheckout()
    fun showLoading()
    fun showError()
    fun showSeller(seller: Seller)
    fun hideLoading()
    fun showEmptyCart()
    fun showProducts(products: List<Product>)
    fun scrollToPosition(index: Int)
    fun showProduct(product: OrderLineItem)
}
