/*
 * Cancels an order from the order status screen. It sends the cancel queries through
 * checkoutOrder, reduces the result to a tracking code and reports it with trackWaitingPayment. On
 * success it fires both view callbacks, sets the state to Cancelled, enables tracking and reloads
 * the initial data. On failure it sets a Failure state holding the exception.
 */
package app.order.management.status

import app.extensions.getHttpResponse
import app.gson.PaymentState.Cancelled
import app.gson.PaymentState.Failure
import app.gson.Result2 as Result
import app.order.model.OrderCancelResponse
import app.query.OrderQueryBuilder
import java.util.Collections
import vn.synoren.android.brinonex.data.model.db.om.Order

suspend fun OrderStatusViewModel.cancelOrder(order: Order, queryString: String) {
    val result = dataManager.checkoutOrder(order.id, OrderQueryBuilder.getCancelQueries(queryString))
    val success = result is Result.Success

    val code = if (result is Result.Success) {
        val response = result.value
        response?.code?.toString()
    } else {
        result as Result.Failure
        // On failure the code is taken from the parsed error body if there is one, otherwise from
        // the exception message.
        getHttpResponse(
            result,
            OrderCancelResponse::class.java
        )?.code?.toString() ?: result.exception.message
    }


    val params = Collections.singletonMap("key_code", code)
    // A null code is tracked as an empty string.
    val errorCode = params[("key_code")] ?: ""

    if (success) {
        OrderStatusViewModel.trackWaitingPayment(this, order, "success", errorCode)
        view?.onDetailsClicked()
        setLoadingState(Cancelled)
        isTrackingEnabled = true
        view?.onActionClicked()
        // After the cancel succeeds, the list is rebuilt from the first load rather than patched
        // in place.
        loadInitialData()
    } else {
        val error = result as Result.Failure
        OrderStatusViewModel.trackWaitingPayment(this, order, "failed", errorCode)
        setLoadingState(Failure(error.exception))
    }
}
