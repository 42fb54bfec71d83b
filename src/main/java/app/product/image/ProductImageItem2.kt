/*
 * Wraps one product image with an optional click listener, a label computed once at construction
 * by the converter, and an observable selected flag starting at false.
 */
package app.product.image

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageItem2(
    converter: ProductImageSliderItemConverter,
    val productImage: Product.ProductImage,
    val listener: BaseItemViewHolder.ItemListener<Product.ProductImage>?
) {

    val label: ImageLabelSource = converter.convert(productImage)
    val selected = MutableLiveData(false)
}
