/*
 * Supplies a product image's url as the label of an ImageLabelSource.
 */
package app.product.image

import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageSliderItem(
    private val image: Product.ProductImage
) : ImageLabelSource {
    override val label: String
        get() = image.url
}
