/*
 * Turns each product image into a ProductImageSliderItem, the ImageLabelSource type the slider
 * adapter's converter produces.
 */
package app.product.image

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageSliderItemConverter : Converter<Product.ProductImage, ImageLabelSource> {
    override fun convert(from: Product.ProductImage): ImageLabelSource {
        return ProductImageSliderItem(from)
    }
}
