/*
 * Extends the item click callback with quantity-change and removal events, each carrying the row
 * position and the product.
 */
package app.product.cell

import app.ui.base.BaseItemViewHolder
import brinonex.quickbuy.QuickBuyProduct

interface ProductClickListener: BaseItemViewHolder.ItemListener<QuickBuyProduct> {
    fun onQuantityChanged(position: Int, item: QuickBuyProduct, quantity: Int, lineItemId: String)
    fun onRemove(position: Int, item: QuickBuyProduct)
}
