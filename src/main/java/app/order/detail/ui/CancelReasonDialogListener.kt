/*
 * Cancels the order currently held by the fragment's view model when a dialog button is clicked.
 * It launches a coroutine on the view model's scope and sends the cancel queries built from a
 * localized reason string through createPayment. It then reduces the result to a tracking code and
 * records the outcome with trackOrder. On success it reloads the order by the returned id and
 * pushes it into orderLiveData; on any failure the loading state becomes Failure with the
 * exception.
 */
package app.order.detail.ui

import android.content.Context
import android.content.DialogInterface
import app.extensions.getHttpResponse
import app.gson.PaymentState.Cancelled
import app.gson.PaymentState.Done
import app.gson.PaymentState.Failure
import app.gson.Result2 as Result
import app.order.model.OrderCancelResponse
import app.query.OrderQueryBuilder
import com.lifeisblue.R
import java.util.Collections
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.ui.main.order.orderdetail.OrderDetailFragment

class CancelReasonDialogListener(private val context: Context, private val fragment: OrderDetailFragment) : (DialogInterface, Int) -> Unit
{
    override fun invoke(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.orderDetailViewModel
        val eventValue: String = context.getString(R.string.order_detail_cancel_reason)
        // With no current order the click does nothing, and no coroutine is launched.
        viewModel.orderLiveData.value?.let { omOrder ->
            viewModel.scope.launch {
                viewModel.setLoadingState(Done)
                val result =
                    viewModel.dataManager.createPayment(omOrder.id, OrderQueryBuilder.getCancelQueries(eventValue))
                val success = result is Result.Success
                // The code comes from the response code on success. On failure it comes from the
                // error body parsed as OrderCancelResponse, falling back to the exception message,
                // so it may still be null.
                val code = if (result is Result.Success) {
                    val response = result.value
                    response?.code?.toString()
                } else {
                    result as Result.Failure
                    getHttpResponse(
                        result,
                        OrderCancelResponse::class.java
                    )?.code?.toString() ?: result.exception.message
                }



                val params = Collections.singletonMap("key_code", code)
                // A null code becomes an empty string, so trackOrder always receives a non-null
                // value.
                val errorCode = params[("key_code")] ?: ""

                if (success) {
                    viewModel.loading = true
                    viewModel.trackOrder(omOrder, "success", errorCode)
                    val orderResponse = result as Result.Success
                    val response = orderResponse.value
                    val data = response?.data
                    val paymentId = data?.id.orEmpty()
                    // The reload uses the id from the cancel response's data. A missing data block
                    // or id passes an empty string instead.
                    val orderResult = viewModel.dataManager.loadOrder(paymentId)
                    if (orderResult is Result.Success) {
                        viewModel.setLoadingState(Cancelled)
                        // The view is refreshed before orderLiveData receives the reloaded order.
                        viewModel.view?.refreshOrder()
                        viewModel.orderLiveData.value = orderResult.value
                        viewModel.convertToCPLOrder(orderResult.value)
                    } else {
                        val error = orderResult as Result.Failure
                        viewModel.setLoadingState(Failure(error.exception))
                    }
                } else {
                    val error = result as Result.Failure
                    viewModel.trackOrder(omOrder,"failed", errorCode)
                    viewModel.setLoadingState(Failure(error.exception))
                }
            }
        }
    }
}
