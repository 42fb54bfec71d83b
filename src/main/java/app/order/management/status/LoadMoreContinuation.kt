/*
 * Appends the next page of orders for the current status filter to orderItemsLiveData. It uses
 * pageIndex as the cursor and -1 as the end marker.
 */
package app.order.management.status

import app.gson.PaymentState.Cancelled
import app.gson.PaymentState.Done
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrderStatusViewModel.loadMore() {
    setLoadMoreState(Done)
    // Once the end is reached, the state moves from Done straight to Cancelled and nothing is
    // fetched.
    if (pageIndex == -1) {
        setLoadMoreState(Cancelled)
        return
    }

    val loadedOrders = withContext(Dispatchers.IO) {
        fetchData(getStatusFilter(), pageIndex)
    }
    // A page shorter than 20 items is the last one
    if (loadedOrders.size < 20) {
        pageIndex = -1
        hasMore.value = false
    } else {
        // A full page of exactly 20 still advances the cursor, so the next call may fetch an empty
        // page and only then stop.
        pageIndex++
    }
    // Copying into a new list means the live data receives a new instance instead of a mutated
    // one.
    val list = orderItemsLiveData.value.orEmpty().toMutableList().apply {
        addAll(loadedOrders)
    }
    orderItemsLiveData.value = list
    setLoadMoreState(Cancelled)
}
