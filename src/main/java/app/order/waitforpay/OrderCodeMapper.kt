/*
 * Exposes an order's code as a Function from Order to String.
 */
package app.order.waitforpay

import androidx.arch.core.util.Function
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderCodeMapper : Function<Order, String> {
    override fun apply(input: Order): String = input.code
}
