package app.injection.notification

import kotlinx.coroutines.launch

import app.cart.quickbuy.Notification
import app.ui.base.BaseItemViewHolder

import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.navigation.notification.NotificationFragment

class NotificationItemClickListener(private val fragment: NotificationFragment) :
    BaseItemViewHolder.ItemListener<Notification> {

    /**
     * Every click marks the notification as read. Only order payloads go further: waiting-payment
     * and market orders reload once the mark-read has answered, and other orders load their details
     * and redirect.
     */
    override fun onItemClick(itemData: Notification, position: Int) {
        fragment.notificationViewModel.apply {
            val markRead = scope.launch {
                MarkNotificationAsReadJob(this@apply, itemData).run()
            }
            val notiData = itemData.payload?.data as? Notification.Payload.OrderData ?: return
            if (Order.STATUS_WAITING_PAYMENT_CODES.contains(notiData.orderState) || notiData.orderType == Notification.Payload.OrderType.MarketOrder) {
                scope.launch { markRead.join(); view?.onReload() }
            } else {
                scope.launch {
                    FetchOrderDetailAndRedirectJob(this@apply, notiData).run()
                }
            }
        }
    }
}
