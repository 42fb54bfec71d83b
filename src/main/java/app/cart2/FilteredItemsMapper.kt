package app.cart2

import androidx.arch.core.util.Function
import app.gson.isValidItem
import app.order.model2.Order
import app.order.model2.OrderLineItem

/**
 * Keeps only items passing isValidItem, in their allItems order.
 */
class FilteredItemsMapper : Function<Order, List<OrderLineItem>> {
    override fun apply(input: Order): List<OrderLineItem> {
        return input.allItems.filter { isValidItem(it) }
    }
}
