/*
 * Resolves the order behind a notification and passes it to the attached view's order-click
 * handler; only child orders are loaded, and a failed load or any other type passes null.
 */
package app.injection.notification

import app.cart.quickbuy.Notification
import vn.synoren.android.brinonex.data.model.db.om.Order

class FetchOrderDetailAndRedirectJob(
    private val viewModel: NotificationViewModel,
    private val orderData: Notification.Payload.OrderData
) {
    suspend fun run() {
        val order: Order? = if (orderData.orderType == Notification.Payload.OrderType.ChildOrder) {
            viewModel.dataManager.loadOrder(orderData.orderId).dataOrNull()
        } else {
            null
        }

        viewModel.view?.onOrderClick(order)
    }
}
