/*
 * Loads one order by id for the view model and sets a loading state before and after the call. A
 * success goes to setData and a failure shows the empty view.
 */
package app.order.detail.ui

import app.gson.PaymentState
import app.gson.Result2 as Result

class OrderDetailLoader(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String
) {

    suspend fun load() {
        viewModel.setLoadingState(PaymentState.Done)
        val result = viewModel.dataManager.loadOrder(orderId)
        viewModel.setLoadingState(PaymentState.Cancelled)
        when (result) {
            is Result.Success -> viewModel.setData(result.value)
            is Result.Failure -> viewModel.view?.showEmpty()
        }
    }
}
