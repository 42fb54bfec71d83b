package app.order.model

import vn.synoren.android.brinonex.data.model.api.om.OrderShippingInfo
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

/**
 * Convert to User address model
 */
fun OrderShippingInfo.toUserAddress(): UserAddress {
    // The full address becomes the address line and the shipping note the address note; missing
    // text, lat or lon become empty strings, not null.
    return UserAddress(
        name = this.name,
        telephone = this.phone,
        address = this.fullAddress ?: "",
        addressNote = this.note ?: "",
        wardCode = this.wardId,
        districtCode = this.districtId,
        provinceCode = this.provinceId,
        latitude = this.lat?.toString() ?: "",
        longitude = this.lon?.toString() ?: ""
    )
}
