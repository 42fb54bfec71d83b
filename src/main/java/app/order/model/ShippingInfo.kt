package app.order.model

import vn.synoren.android.brinonex.data.model.api.om.OrderShippingInfo
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

/**
 * Convert to User address model
 */
fun OrderShippingInfo.toUserAddress(): UserAddress {
    // The shipping note becomes the address line; missing text, lat or lon become empty strings,
    // not null.
    return UserAddress(
        name = this.name,
        phone = this.phone,
        fullAddress = this.fullAddress ?: "",
        address = this.note ?: "",
        wardId = this.wardId,
        districtId = this.districtId,
        provinceId = this.provinceId,
        lat = this.lat?.toString() ?: "",
        lng = this.lon?.toString() ?: ""
    )
}
