/*
 * Wraps each product image in a ProductImageItem so it can be shown through the ImageItem
 * interface.
 */
package app.product.image

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageItemConverter : Converter<Product.ProductImage, ImageItem> {
    override fun convert(from: Product.ProductImage): ImageItem {
        return ProductImageItem(from)
    }
}
