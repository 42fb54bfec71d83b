package app.cart

import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product

/**
 * The removed line [summary] ([quantity] of [product]) is back in the cart as the added line: it
 * keeps the removed line's selection, and the kept summary is spent so it is not added twice.
 */
class CartAddProductAction(
    val product: Product,
    val quantity: Int,
    private val summary: OrderLineItem,
    private val viewModel: CartViewModel
) : (OrderLineItem) -> Unit {

    override fun invoke(line: OrderLineItem) {
        if (line.selected != summary.selected) {
            viewModel.cartHelper.updateItemSelection(line.lineItemId, summary.selected)
        }
        viewModel.cartSummary = null
    }
}
