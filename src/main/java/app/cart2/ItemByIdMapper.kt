package app.cart2

import androidx.arch.core.util.Function
import app.order.model2.Order

/**
 * Ignores the emitted order and re-reads details for productId on every cart change.
 */
class ItemByIdMapper(private val cartHelper: CartHelper, private val productId: Int?) : Function<Order, Map<String, Any>?> {
    override fun apply(orderData: Order): Map<String, Any>? {
        return cartHelper.dataManager.localDataSource.getItemDetails(productId)
    }
}
