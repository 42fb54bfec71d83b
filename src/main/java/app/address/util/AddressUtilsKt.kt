/*
 * Extensions on the user-address model: two pick or reset the selected flag across a list, and
 * three copy one address field by field into an order customer, order shipping info or address
 * request, reading only the receiver and sharing no state.
 */
package app.address.util

import app.order.model.OMCustomer
import vn.synoren.android.brinonex.data.model.api.om.OrderShippingInfo
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

/**
 * Set selected status to false to all addresses
 */
fun List<UserAddress>.clearSelectedStatus() {
    // Mutates each element in place, so any other holder of these same objects sees the flag
    // cleared.
    forEach { it.isSelected = false }
}

/**
 * Find the address with the given id.
 *
 * Otherwise select the first address which has default shipping, or the first address
 */
fun List<UserAddress>.findSelectedUserAddress(selectedAddressId: String?): UserAddress {
    // Falls back in order: exact id match, then the first default address, then the first element;
    // an empty list makes first() throw NoSuchElementException.
    return firstOrNull { it.id == selectedAddressId }
        ?: firstOrNull { it.isDefault }
        ?: first()
}

fun UserAddress.toOMCustomer(): OMCustomer {
    return OMCustomer(
        name = this.name,
        phone = this.telephone,
        address = this.address,
        fullAddress = this.getFullAddress(),
        wardId = this.wardCode,
        districtId = this.districtCode,
        provinceId = this.provinceCode
    )
}

fun UserAddress.toShippingInfo(): OrderShippingInfo {
    var lat: Float? = null
    var long: Float? = null
    try {
        // Both parses share one try, so if latitude parses but longitude throws, lat keeps its
        // parsed value while lon stays null.
        lat = this.latitude.toFloat()
        long = this.longitude.toFloat()
    } catch (e: NumberFormatException) {
        // a coordinate that can't be parsed stays null
    }
    return OrderShippingInfo(
        name = this.name,
        phone = this.telephone,
        address = this.address,
        fullAddress = this.getFullAddress(),
        wardId = this.wardCode,
        districtId = this.districtCode,
        provinceId = this.provinceCode,
        country = "Viet Nam",
        note = this.addressNote,
        lon = long,
        lat = lat
    )
}

fun UserAddress.toUserAddressRequest(): UserAddressRequest {
    return UserAddressRequest(
        telephone = this.telephone,
        name = this.name,
        provinceName = this.provinceName,
        provinceCode = this.provinceCode,
        districtName = this.districtName,
        districtCode = this.districtCode,
        wardName = this.wardName,
        wardCode = this.wardCode,
        address = this.address,
        addressNote = this.addressNote,
        isDefault = this.isDefault
    )
}
