/*
 * Pages notifications from the data layer into observable state, using the last loaded id as the
 * cursor. Both lazy LiveData fields start their own fetch on first access. Separate status flags
 * track the first page and load-more requests. A status of Done marks a request in flight and
 * blocks overlapping fetches. Before each page is appended, product details for its order items
 * supply notification images.
 */
package app.injection.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.quickbuy.Notification
import app.cart.quickbuy.ProductItem
import app.data.AppDataSource
import app.extensions.fetchDetailProducts
import app.ui.base.ViewBoundViewModel as BaseViewModel
import app.gson.PaymentState
import app.gson.Result2
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.Product

class NotificationViewModel(dataManager: AppDataSource) : BaseViewModel<OrderActionListener>(dataManager, null) {

    var lastNotificationId: Long? = null

    /**
     * The first access launches the unread-count request. A failure leaves the value unset.
     */
    val unreadNotificationCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            viewModelScope.launch {
                val result = dataManager.getUnreadCount()
                if (result is Result2.Success) {
                    unreadNotificationCount.value = result.data
                }
            }
        }
    }

    val notificationsLiveData: MutableLiveData<List<Notification>> by lazy {
        MutableLiveData<List<Notification>>().apply {
            fetchNotifications()
        }
    }

    val notificationsStatus = MutableLiveData<PaymentState>(PaymentState.Idle)

    val loadMoreStatus = MutableLiveData<PaymentState>(PaymentState.Idle)

    fun fetchNotifications() {
        // While either flag is Done, a request is running, so repeated calls, such as from
        // scrolling, return without starting a second one.
        if (notificationsStatus.value == PaymentState.Done || loadMoreStatus.value == PaymentState.Done) return

        postStatus(lastNotificationId, PaymentState.Done)

        viewModelScope.launch {
            when (val result = dataManager.loadCategories(lastNotificationId)) {
                is Result2.Success -> {
                    populateNotificationContent(result.data ?: listOf())

                    // The cursor is still the old value here, so this status goes to the same flag
                    // set before the request. The cursor moves only in updateNotifications on the
                    // next line.
                    postStatus(lastNotificationId, PaymentState.Cancelled)
                    // The page is appended to the current list. For example, 20 shown plus 10
                    // loaded gives 30, and the cursor becomes the id of the 30th entry.
                    updateNotifications((notificationsLiveData.value ?: listOf()) + (result.data ?: listOf()))
                }
                is Result2.Failure -> {
                    postStatus(lastNotificationId, PaymentState.Failure(result.exception))
                }
            }
        }
    }

    /**
     * Order items of all order notifications are joined with commas into one product request. Each
     * notification's image is then matched by sku against its own order items.
     */
    suspend fun populateNotificationContent(notifications: List<Notification>) {
        val orderPayload = notifications.filter {
            it.payload?.data is Notification.Payload.OrderData && !(it.payload!!.data as Notification.Payload.OrderData).orderItems.isNullOrEmpty()
        }.associate {
            val data = it.payload!!.data as Notification.Payload.OrderData
            it.id to data.orderItems
        }

        // If no notification carries order items, no product request is made.
        if (orderPayload.values.isEmpty()) return

        val products = fetchDetailProducts(dataManager, orderPayload.values.joinToString(",")).dataOrNull()

        if (!products.isNullOrEmpty()) {
            // Every notification is reassigned here, so one with no matching sku gets a null
            // image.
            notifications.forEach { notification ->
                notification.image = products.find { it.sku == orderPayload[notification.id] }?.let(ProductItem::getHighestPriorityImage)?.url
            }
        }
    }

    fun updateNotifications(list: List<Notification>) {
        notificationsLiveData.value = list
        // An empty list resets the cursor to null, so the next fetch counts as a first page.
        lastNotificationId = list.lastOrNull()?.id
    }

    // A null id means the first page; otherwise the status belongs to a load-more request
    fun postStatus(id: Long?, status: PaymentState) {
        if (id == null) {
            notificationsStatus.value = status
        } else {
            loadMoreStatus.value = status
        }

        // Only failures are forwarded to the loading state; every other status resets it to Idle.
        when (status) {
            is PaymentState.Failure -> {
                setLoadingState(status)
            }
            else -> {
                setLoadingState(PaymentState.Idle)
            }
        }
    }
}
