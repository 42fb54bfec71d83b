/*
 * Keeps the cart's allItems that pass isValidItem, in their order; CartHelper's filtered items and
 * total quantity are built on it.
 */
package app.cart2

import androidx.arch.core.util.Function
import app.gson.isValidItem
import app.order.model2.Cart
import app.order.model2.OrderLineItem

class FilteredItemsMapper : Function<Cart, List<OrderLineItem>> {
    override fun apply(input: Cart): List<OrderLineItem> {
        return input.allItems.filter { isValidItem(it) }
    }
}
