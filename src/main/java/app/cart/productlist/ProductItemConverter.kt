/*
 * Builds a ProductDisplay, keeping the Context for colour and status text lookups. The cast fails
 * when the line item has no Product.
 */
package app.cart.productlist

import android.content.Context
import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Product

class ProductItemConverter(val context: Context) :
    Converter<ProductItem, ProductDisplayInfo> {

    override fun convert(from: ProductItem) =
        ProductDisplay(this, (from.lineItem.product as Product).displayProduct, from)
}
