/*
 * Fixes the product item model to grid items, so item is a GridItem and also gives width and text
 * size.
 */
package app.orderinfo.config

import app.gson.Converter
import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Product

class ProductGridItemModel(
    converter: Converter<in Product, out GridItem>,
    product: Product,
    position: Int,
    listener: BaseItemViewHolder.ItemListener<Product>?
) :
    ProductItemModel<GridItem>(converter, product, position, listener)
