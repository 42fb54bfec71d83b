/*
 * Builds display info for a seller row, backed by this converter's Context.
 */
package app.cart.productlist

import android.content.Context
import app.gson.Converter

class SellerItemConverter(val context: Context) : Converter<SellerItem, SellerItemInfo> {
    override fun convert(from: SellerItem): SellerItemInfo = SellerItemInfoImpl(this, from)
}
