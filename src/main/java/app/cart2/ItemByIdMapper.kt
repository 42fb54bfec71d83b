/*
 * Ignores the incoming cart and asks the data source again for productId's details, so every cart
 * emission repeats the lookup.
 */
package app.cart2

import androidx.arch.core.util.Function
import app.order.model2.Cart

class ItemByIdMapper(private val cartHelper: CartHelper, private val productId: Int?) : Function<Cart, Map<String, Any>?> {
    override fun apply(orderData: Cart): Map<String, Any>? {
        return cartHelper.dataManager.getLocalDataSource().getItemDetails(productId)
    }
}
