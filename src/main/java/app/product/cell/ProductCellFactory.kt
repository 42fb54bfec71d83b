/*
 * Converter that builds one GridProductCell per product and passes compact through as the cell's
 * isSmall flag; showPrice defaults to true.
 */
package app.product.cell

import android.content.Context
import app.gson.Converter
import brinonex.quickbuy.QuickBuyProduct

class ProductCellFactory(val context: Context,
                         val compact: Boolean,
                         val showPrice: Boolean = true): Converter<QuickBuyProduct, ProductCell> {
    override fun convert(from: QuickBuyProduct): ProductCell {
        return GridProductCell(from, context, compact, showPrice)
    }
}
