/*
 * Converts a Product to a DisplayProductItem, passing itself so the item can reach the held
 * context.
 */
package app.cart.summary

import android.content.Context
import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Product

class ProductItemMapper(val context: Context) : Converter<Product, ProductItem> {
    override fun convert(product: Product): ProductItem {
        return DisplayProductItem(this, product.displayProduct, product)
    }
}
