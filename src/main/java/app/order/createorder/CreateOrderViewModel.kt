package app.order.createorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.data.AppDataSource
import app.common.BaseViewModel
import vn.synoren.android.brinonex.data.model.db.om.Order
import app.livedata.f0_2

class CreateOrderViewModel(dataManager: AppDataSource)
    : BaseViewModel<CreateOrderView>(dataManager, null) {

    var paymentMethod = ""
    val errorMessage = f0_2<String?>("")

    val orderLiveData = f0_2<Order?>()
    /**
     * A null order maps to a null summary.
     */
    val summaryLiveData: LiveData<OrderSummaryState?> = Transformations.map(orderLiveData) { orderOrNull ->
        orderOrNull?.let {
            OrderSummaryState(it, PaymentMethodConverter(paymentMethod))
        }
    }

    /**
     * paymentMethod is assigned first because the summary mapping reads this field each time it
     * runs.
     */
    fun setArgs(order: Order?, paymentMethod: String, errorMessage: String?) {
        this.paymentMethod = paymentMethod
        orderLiveData.b(order)
        this.errorMessage.b(errorMessage)
    }

    fun callHotline(hotline: String) {
        view?.callPhone(hotline)
    }

    /**
     * Builds a new holder on each call. A missing HOTLINE entry gives an empty string.
     */
    fun getHotline() =
        f0_2(dataManager.remoteConfig.appConfigs["HOTLINE"].orEmpty())

    fun onBack() {
        view?.navigateBack()
    }
}
