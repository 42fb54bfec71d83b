/*
 * Converts an order's shipping info into a user address through toUserAddress. The result is
 * nullable, so callers must handle a missing address.
 */
package app.order.waitforpay

import androidx.arch.core.util.Function
import app.order.model.toUserAddress
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress as OrderAddress

class ShippingAddressMapper : Function<Order, OrderAddress?> {
    override fun apply(input: Order): OrderAddress? = input.shippingInfo.toUserAddress()
}
