/*
 * Deferred navigation to the image gallery. It resolves the nav controller through the owning
 * handler's fragment and converts the list to an array, the type ProductImagesNavAction stores.
 */
package app.productdetail

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.data.model.db.Product

class ImagesInvokeAction(private val owner: ImageClickHandler,
                         private val productImage: Product.ProductImage,
                         private val images: List<Product.ProductImage>
):() -> Unit {
    override fun invoke() {
        owner.fragment.findNavController().navigate(ProductImagesNavAction(
                productImage, images.toTypedArray()
        ))
    }

}
