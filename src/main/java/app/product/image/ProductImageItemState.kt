/*
 * Bundles a converted image item with an optional click action; the conversion runs once, when the
 * state is built.
 */
package app.product.image

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageItemState(
    converter: Converter<Product.ProductImage, ImageItem>,
    productImage: Product.ProductImage,
    val onClick: (() -> Unit)?
) {
    val item = converter.convert(productImage)
}
