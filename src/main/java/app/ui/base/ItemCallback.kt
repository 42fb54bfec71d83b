/*
 * A single-method listener interface that receives a Cart.
 */
package app.ui.base

import app.order.model2.Cart

interface ItemCallback {
    fun onEvent(cart: Cart)
}
