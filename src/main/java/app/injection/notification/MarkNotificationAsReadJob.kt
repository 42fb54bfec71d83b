/*
 * Marks one notification read only after the data layer returns a true success, then swaps that
 * entry for a read copy in the shared list and lowers the unread count.
 */
package app.injection.notification

import app.cart.quickbuy.Notification
import app.gson.Result2

class MarkNotificationAsReadJob(
    private val viewModel: NotificationViewModel,
    private val notification: Notification
) {
    suspend fun run() {
        val result = viewModel.dataManager.checkFavorite(notification.id)
        if (result is Result2.Success && result.data == true) {
            val notifications = viewModel.notificationsLiveData.value ?: listOf()

            viewModel.notificationsLiveData.value = notifications.map {
                if (it.id == notification.id) it.copy().apply { isRead = true } else it
            }

            // If the count was never loaded, it stays null, because minus runs only through the
            // safe call.
            viewModel.unreadNotificationCount.value = viewModel.unreadNotificationCount.value?.minus(1)
        }
    }
}
