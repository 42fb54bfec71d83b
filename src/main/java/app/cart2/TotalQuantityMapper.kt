/*
 * Sums the item quantities: quantities 2 and 3 give 5, and an empty list gives 0.
 */
package app.cart2

import androidx.arch.core.util.Function
import app.order.model2.OrderLineItem

class TotalQuantityMapper : Function<List<OrderLineItem>, Int> {
    override fun apply(input: List<OrderLineItem>): Int {
        return input.sumBy { it.quantity }
    }
}
