package app.order.createorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel as BaseViewModel
import vn.synoren.android.brinonex.data.model.db.om.Order
import androidx.lifecycle.MutableLiveData

class CreateOrderViewModel(dataManager: AppDataSource)
    : BaseViewModel<CreateOrderView>(dataManager, null) {

    var paymentMethod = ""
    val errorMessage = MutableLiveData<String?>("")

    val orderLiveData = MutableLiveData<Order?>()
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
        orderLiveData.value = order
        this.errorMessage.value = errorMessage
    }

    fun callHotline(hotline: String) {
        view?.callPhone(hotline)
    }

    /**
     * One holder per screen, so a binding observing it is not registered anew on every pass (which
     * would rebind without end). A missing HOTLINE entry gives an empty string.
     */
    private val hotline = MutableLiveData(remoteConfig.AppConfigs["HOTLINE"].orEmpty())

    fun getHotline() = hotline

    fun onBack() {
        view?.navigateBack()
    }
}
