/*
 * Pairs a Product with its converted value, which is computed eagerly at construction.
 */
package app.cart.summary

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Product

class ConvertedProduct(
    val product: Product,
    val converter: Converter<Product, ProductItem>
) {
    val converted: ProductItem = converter.convert(product)
}
