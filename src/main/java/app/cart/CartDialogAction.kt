/*
 * Callback that hands an OrderInfoSendAction, built over this action's own fragment and items, to
 * the fragment's ifAttached extension.
 */
package app.cart

import app.extensions.ifAttached
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment

class CartDialogAction(val fragment: CartFragment, val items: List<Product>) :
    () -> Unit {
    override fun invoke() {
        fragment.ifAttached(OrderInfoSendAction(this))
    }
}
