package app.ui.productlist.cell

import app.ui.base.BaseItemViewHolder

/**
 * Callbacks of a product row: the item click plus its quick-buy button and quantity control.
 */
interface ProductClickListener<T> : BaseItemViewHolder.ItemListener<T> {
    fun onQuickBuyClicked(position: Int, item: T)
    fun onQuickBuyQuantityChanged(position: Int, item: T, quantity: Int, lineItemId: String?)
}
