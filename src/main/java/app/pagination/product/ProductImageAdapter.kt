/*
 * Feeds an image carousel that seems endless. With more than one image it reports Int.MAX_VALUE
 * items and maps each position back onto currentList by modulo, so scrolling cycles through the
 * images. An empty or single-image list reports its real size. Each holder binds a
 * ProductImageItem carrying the image and the adapter's listener.
 */
package app.pagination.product

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ProductImageItemBinding
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageAdapter :
	BaseListAdapter<Product.ProductImage, ProductImageAdapter.ProductImageViewHolder>() {
	/**
	 * Read when each item is bound, so only holders bound after it is set receive it.
	 */
	var listener: BaseItemViewHolder.ItemListener<Product.ProductImage>? = null

	// Positions repeat the images, so list diffs cannot be mapped onto them; every change redraws.
	override fun onCurrentListChanged(previousList: List<Product.ProductImage>, currentList: List<Product.ProductImage>) {
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		// For example, with 3 images, position 7 binds 7 % 3 = 1, the second image.
		return if (currentList.size > 1) {
			Int.MAX_VALUE
		} else {
			currentList.size
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
		val binding =
			ProductImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ProductImageViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
		// The position reaches the base adapter already reduced, so bindItem indexes currentList
		// directly. With an empty list the count is 0, so nothing is bound and the modulo by zero
		// is not reached.
		super.onBindViewHolder(holder, position % currentList.size)
	}

	override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int, payloads: MutableList<Any>) {
		super.onBindViewHolder(holder, position % currentList.size, payloads)
	}

	inner class ProductImageViewHolder(private val binding: ProductImageItemBinding) :
		BaseItemViewHolder(binding.root) {
		override fun bindItem(position: Int) {
			val image = currentList[position]
			if (image != null) {
				binding.setViewModel(ProductImageItem(image, listener))
				binding.executePendingBindings()
			}
		}
	}
}
