/*
 * Smooth-scrolls the cart list to the product row whose line item id equals productId, then clears
 * the fragment's pending scroll target.
 */
package app.cart

import app.cart.productlist.CartItem
import app.cart.productlist.ProductItem
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment

class ScrollToItemAction(val productId: String, val fragment: CartFragment) :
    (List<CartItem>) -> Unit {
    override fun invoke(cartItems: List<CartItem>) {
        val selectedPosition = cartItems.indexOfFirst {
            it is ProductItem && it.lineItem.lineItemId == productId
        }
        // indexOfFirst gives -1 when no ProductItem matches, and in that case
        // productLineItemIdToScroll stays set.
        if (selectedPosition >= 0) {
            with(fragment.binding) {
                recyclerView.smoothScrollToPosition(selectedPosition)
            }
            fragment.productLineItemIdToScroll = null
        }
    }
}
