/*
 * Converts the order's shipping info into a UserAddress with the toUserAddress extension, and the
 * result may be null.
 */
package app.order.detail.ui

import androidx.arch.core.util.Function
import app.order.model.toUserAddress
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class UserAddressMapper : Function<Order, UserAddress?> {
    override fun apply(data: Order): UserAddress? {
        return data.shippingInfo.toUserAddress()
    }
}
