/*
 * Wraps each item in a UserAddressContactDisplay, whose getters read the item again on every
 * access.
 */
package app.injection.contact

import app.gson.Converter

class ContactToDisplayConverter: Converter<ShippingContactItem, ContactDisplayModel> {
    override fun convert(contact: ShippingContactItem): ContactDisplayModel {
        return UserAddressContactDisplay(contact)
    }
}
