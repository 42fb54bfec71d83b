/*
 * Callback that receives the seller row that was picked. As a fun interface, it can be given as a
 * lambda.
 */
package app.cart.productlist

fun interface SellerItemListener {
    fun onSellerItemSelected(sellerItem: SellerItem)
}
