package app.order.detail.ui

import androidx.arch.core.util.Function
import app.order.model.toUserAddress
import vn.synoren.android.brinonex.data.model.db.om.Order

/**
 * Turns the shipping info into an address model, and the result may be null.
 */
class UserAddressMapper : Function<Order, UserInfoAddressViewModel?> {
    override fun apply(data: Order): UserInfoAddressViewModel? {
        return data.shippingInfo.toUserAddress()
    }
}
