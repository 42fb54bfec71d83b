/*
 * Converter that makes a fresh ListProductCell for each product, sharing one context and price
 * flag; showPrice defaults to true.
 */
package app.product.cell

import android.content.Context
import app.gson.Converter
import brinonex.quickbuy.QuickBuyProduct

class ListProductBinder(val context: Context, val showPrice: Boolean = true): Converter<QuickBuyProduct, ListProductState> {
    override fun convert(from: QuickBuyProduct): ListProductState {
        return ListProductCell(from, context, showPrice)
    }
}
