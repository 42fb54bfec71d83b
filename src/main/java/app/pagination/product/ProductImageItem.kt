/*
 * Binding model holding one product image and an optional click listener for the item layout.
 */
package app.pagination.product

import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageItem(
	val productImage: Product.ProductImage,
	val listener: BaseItemViewHolder.ItemListener<Product.ProductImage>?
)
