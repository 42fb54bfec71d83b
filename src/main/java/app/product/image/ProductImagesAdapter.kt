/*
 * Binds the full-screen pages of product images. With more than one image it reports an
 * effectively endless item count. It maps every requested position back into the list with modulo,
 * so paging can go on and the images repeat. Each bound page gets a state that holds the converted
 * image and the adapter's onRetry action as its click handler.
 */
package app.product.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ItemProductImageFullscreenBinding
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImagesAdapter : BaseListAdapter<Product.ProductImage, BaseItemViewHolder>() {

    /**
     * Passed as onClick to each page bound after it is set; pages bound earlier keep the value
     * they were built with.
     */
    var onRetry: (() -> Unit)? = null

    private val converter = ProductImageItemConverter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val binding = ItemProductImageFullscreenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ProductImagesViewHolder(binding)
    }

    // More than one image: endless paging, positions are wrapped in onBindViewHolder
    override fun getItemCount(): Int {
        return when {
            // Three images report Int.MAX_VALUE items; one image or none report the real size, so
            // a single image is not repeated.
            currentList.size > 1 -> Int.MAX_VALUE
            else -> currentList.size
        }
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        // Position 7 with three images binds index 1. The list is not empty here, because a count
        // of zero means no bind is requested.
        super.onBindViewHolder(holder, position % currentList.size)
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // The payload variant wraps positions the same way, so partial updates reach the matching
        // image.
        super.onBindViewHolder(holder, position % currentList.size, payloads)
    }

    inner class ProductImagesViewHolder(
        private val binding: ItemProductImageFullscreenBinding
    ) : BaseItemViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val image = currentList[position] ?: return
            binding.setImageModel(ProductImageItemState(
                converter = converter,
                productImage = image,
                onClick = onRetry
            ))
            binding.executePendingBindings()
        }
    }
}
