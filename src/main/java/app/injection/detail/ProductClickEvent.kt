/*
 * Pairs a product with the listener its bound row forwards clicks to.
 */
package app.injection.detail

import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Product

class ProductClickEvent(
    val product: Product,
    val listener: BaseItemViewHolder.ItemListener<Product>
)
