/*
 * Holds a product, its list position and optional listener, and the display item converted from
 * the product once, at construction.
 */
package app.orderinfo.config

import app.gson.Converter
import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Product

open class ProductItemModel<T : ProductDisplayData>(
    converter: Converter<in Product, out T>,
    val product: Product,
    val position: Int,
    val listener: BaseItemViewHolder.ItemListener<Product>?
) {
    val item = converter.convert(product)
}
