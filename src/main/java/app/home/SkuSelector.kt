/*
 * A stateless function object that maps cart data to its product's sku.
 */
package app.home

import app.order.model2.CartData

object SkuSelector : (CartData) -> String {

    override fun invoke(p1: CartData): String {
        return p1.product.sku
    }
}
