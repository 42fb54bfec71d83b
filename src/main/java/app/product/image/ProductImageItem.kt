/*
 * Exposes a product image's url unchanged as the ImageItem URL.
 */
package app.product.image

import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageItem(private val image: Product.ProductImage) : ImageItem {
    override fun getUrl(): String {
        return image.url
    }
}
