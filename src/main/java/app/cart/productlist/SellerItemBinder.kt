/*
 * Pairs a seller row and an optional listener with display info converted once at construction.
 */
package app.cart.productlist

import app.gson.Converter

class SellerItemBinder(
    converter: Converter<SellerItem, SellerItemInfo>,
    val sellerItem: SellerItem,
    val listener: SellerItemListener?
) {
    val info: SellerItemInfo = converter.convert(sellerItem)
}
