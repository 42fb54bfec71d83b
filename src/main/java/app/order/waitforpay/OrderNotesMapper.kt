/*
 * Returns an order's notes map exactly as stored, passing a null value through unchanged.
 */
package app.order.waitforpay

import androidx.arch.core.util.Function
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderNotesMapper : Function<Order, Map<Int, String>?> {
    override fun apply(input: Order): Map<Int, String>? = input.notes
}
