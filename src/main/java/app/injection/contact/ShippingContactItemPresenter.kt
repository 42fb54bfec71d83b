/*
 * Binding model for one row: holds the item and listener, and converts the item to its display
 * model once, at construction.
 */
package app.injection.contact

import app.gson.Converter

class ShippingContactItemPresenter(val contact: ShippingContactItem,
                                   converter: Converter<in ShippingContactItem, out ContactDisplayModel>,
                                   val listener: ShippingContactAdapter.ShippingContactListener?) {

    val display = converter.convert(contact)
}
