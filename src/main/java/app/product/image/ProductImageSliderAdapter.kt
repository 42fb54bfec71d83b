/*
 * Drives the slider list of product images and tracks which row is highlighted. Each bind builds a
 * new ProductImageItem2 model from the row's image, the shared converter and the adapter's click
 * callback. It then sets the model's selected flag by comparing the row's position with the stored
 * selection. setSelectedPosition moves the highlight by notifying only the old and new rows, each
 * with a payload, so the rest of the list is not rebound.
 */
package app.product.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ImageSliderItemBinding
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageSliderAdapter : BaseListAdapter<Product.ProductImage, BaseItemViewHolder>() {

    /**
     * Read at bind time, so only rows bound after it is set receive the new listener.
     */
    var callback: BaseItemViewHolder.ItemListener<Product.ProductImage>? = null

    private val converter = ProductImageSliderItemConverter()

    /**
     * Index of the highlighted row; starts at the first row and changes only through
     * setSelectedPosition.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val binding = ImageSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductImageSliderViewHolder(binding)
    }

    fun setSelectedPosition(position: Int) {
        // An unchanged position returns early, so the same row is not redrawn twice.
        if (selectedPosition == position) return
        val previousPosition = selectedPosition
        selectedPosition = position
        // The old row is notified first so it drops its highlight, then the new one gains it; both
        // calls carry a payload, so each rebind receives a non-empty payload list. Moving from 0
        // to 2 rebinds rows 0 and 2 only.
        notifyItemChanged(previousPosition, position)
        notifyItemChanged(selectedPosition, selectedPosition)
    }

    inner class ProductImageSliderViewHolder(
        private val binding: ImageSliderItemBinding
    ) : BaseItemViewHolder(binding.root) {
        override fun bindPayloads(position: Int, payloads: List<Any>) {
            super.bindPayloads(position, payloads)
            // Only rebinds that carry a payload rebuild the model here; with an empty payload list
            // this method leaves the row untouched.
            if (payloads.isNotEmpty()) {
                val data = currentList[position] ?: return
                binding.setImageModel(ProductImageItem2(
                    converter = converter,
                    productImage = data,
                    listener = callback
                ))
                // Selection is recomputed from the adapter's current selectedPosition, so a
                // rebound row always shows the latest highlight.
                binding.imageModel?.selected?.value = position == selectedPosition
                // Applies the new model to the views right away instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }
        }

        override fun bindItem(position: Int) {
            val data = currentList[position] ?: return
            binding.setImageModel(ProductImageItem2(
                converter = converter,
                productImage = data,
                listener = callback
            ))
            binding.imageModel?.selected?.value = position == selectedPosition
            binding.executePendingBindings()
        }
    }
}
