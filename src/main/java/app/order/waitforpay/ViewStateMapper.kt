/*
 * Wraps a Cart in a CartSummaryHolder and creates a new DefaultOrderSummaryFactory on every call,
 * so each holder gets its own factory instance.
 */
package app.order.waitforpay

import androidx.arch.core.util.Function
import app.cart.CartSummaryHolder
import app.cart.DefaultOrderSummaryFactory
import app.order.model2.Cart

class ViewStateMapper : Function<Cart, CartSummaryHolder> {
    override fun apply(input: Cart): CartSummaryHolder {
        val factory = DefaultOrderSummaryFactory()
        return CartSummaryHolder(input, factory)
    }
}
