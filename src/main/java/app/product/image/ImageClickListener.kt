/*
 * Reacts to a tap on a product image by marking it selected in the fragment's view model, then
 * making its slider index the fragment's current position and selecting it.
 */
package app.product.image

import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.ui.main.productdetail.productimages.ProductImagesFragment

class ImageClickListener(private val fragment: ProductImagesFragment) : BaseItemViewHolder.ItemListener<Product.ProductImage> {
    override fun onItemClick(itemData: Product.ProductImage, position: Int) {
        fragment.productImagesViewModel.selectImage(itemData)
        fragment.sliderAdapter.let {
            // The index comes from the slider list, not the position argument; an image missing
            // from that list yields -1.
            fragment.currentPosition = it.currentList.indexOf(itemData)
            (fragment.selectImage(fragment.currentPosition))
        }
    }
}
