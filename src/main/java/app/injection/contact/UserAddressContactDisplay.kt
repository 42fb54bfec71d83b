/*
 * Reads the item's address on each access. It falls back to empty strings and false when the item
 * has no address; isEnabled comes from the item itself.
 */
package app.injection.contact

class UserAddressContactDisplay(private val item: ShippingContactItem) : ContactDisplayModel {
    override val name: String
        get() = item.userAddress?.name ?: ""

    override val telephone: String
        get() = item.userAddress?.telephone ?: ""

    override val fullAddress: String
        get() = item.userAddress?.getFullAddress() ?: ""

    override val isDefault: Boolean
        get() = item.userAddress?.isDefault ?: false

    override val isEnabled: Boolean
        get() = item.isEnable
}
