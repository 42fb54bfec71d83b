/*
 * Turns each Product into a ProductGridItemData, handing it the context, the small-size flag and
 * the price and discount display flags given at construction.
 */
package app.orderinfo.config

import android.content.Context
import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Product

class GridItemConverter(
    val context: Context,
    val isSmall: Boolean,
    private val showPrice: Boolean = true,
    private val showDiscount: Boolean = true
) : Converter<Product, ProductGridItemData> {
    override fun convert(t: Product): ProductGridItemData {
        return ProductGridItemData(t, context, isSmall, showPrice, showDiscount)
    }

}
