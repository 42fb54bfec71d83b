/*
 * Passes a cart item count unchanged to the cart widget.
 */
@file:JvmName("CartViewBindings")
package app.ui.binding

import vn.synoren.android.brinonex.ui.widget.CartView

fun setCartCount(cartView: CartView, count: Int) {
    cartView.setCartItems(count)
}
