/*
 * Observes a nullable WarehouseByProvince and empties the cart view model's promotions list on
 * every emission, including null.
 */
package app.cart

import androidx.lifecycle.Observer
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment

class WarehouseObserver(val fragment: CartFragment) :
    Observer<WarehouseByProvince?> {
    override fun onChanged(t: WarehouseByProvince?) {
        // A warehouse change invalidates the loaded promotions
        fragment.viewModel.promotions = emptyList()
    }
}
