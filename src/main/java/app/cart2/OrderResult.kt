/*
 * Pairs the updated cart with the item value that the change produced.
 */
package app.cart2

import app.order.model2.Cart

class OrderResult<T>(
        val order: Cart,
        val value: T
)
