/*
 * Drives the cash-on-delivery payment step: it watches the shared cart for promotion changes,
 * seeds the delivery address, and confirms the created order with a COD payment request.
 * attachSharedViewModel registers the cart observer and reads the shared order data; savePendingQr
 * unregisters that observer. A successful confirmation leads to onPaymentConfirmed, which reloads
 * the order by code and publishes the fetched order or an error as state.
 */
package cod

import analytics.event.ScreenEventTracker
import androidx.lifecycle.Observer
import app.cart2.CartHelper
import app.data.AppDataSource
import app.gson.Result2
import app.gson.PaymentState.PaymentAction
import app.gson.buildConfirmPaymentRequest
import app.gson.joinPromotionIds
import app.order.model.toUserAddress
import app.order.model2.Cart
import app.payment.base.BasePaymentViewModel
import app.payment.base.PaymentSharedViewModel
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import androidx.lifecycle.MutableLiveData

class CodPaymentViewModel(
    dataManager: AppDataSource,
    cartHelper: CartHelper,
    trackingHelper: ScreenEventTracker,
) : BasePaymentViewModel<CodPaymentListener>(
    dataManager,
    cartHelper,
    trackingHelper
) {

    var cartObserver: Observer<Cart>? = null
    /**
     * Joined promotion ids of the last cart seen; a cart event is forwarded only when this key
     * changes.
     */
    var lastCartKey = ""
    val userAddress = MutableLiveData<UserAddress>()

    init {
        lastCartKey = joinPromotionIds(cartHelper.cartLiveData.value)
    }

    override fun attachSharedViewModel(sharedViewModel: PaymentSharedViewModel) {
        super.attachSharedViewModel(sharedViewModel)
        cartObserver = Observer<Cart> {
            val key = joinPromotionIds(cartRepository?.cartLiveData?.value)
            if (key != lastCartKey) {
                // Cart changes are only forwarded while no order has been created yet
                if (paymentSharedViewModel?.orderInfo == null) {
                    view?.onEvent(it)
                }
            }
            // Updated even when the event was suppressed, so a change seen after order creation is
            // not forwarded later.
            lastCartKey = key
        }.apply {
            // observeForever has no lifecycle owner, so the observer stays registered until
            // savePendingQr removes it.
            cartRepository?.cartLiveData?.observeForever(this)
        }
        // Prefers the address from the app order data and falls back to the order's shipping info;
        // either copy is marked non-default.
        userAddress.setValue(
            paymentSharedViewModel?.appOrderData?.userAddress?.copy(isDefault = false)
                ?: paymentSharedViewModel?.order?.shippingInfo?.toUserAddress()?.copy(isDefault = false)
        )
    }

    override fun savePendingQr() {
        super.savePendingQr()
        cartObserver?.let {
            cartRepository?.cartLiveData?.removeObserver(it)
        }
    }

    override fun getOrderSource(): String = "codPaymentConfirm"

    override suspend fun onPaymentAttempt(paymentMethod: Int) {
        // Without order info there is nothing to confirm, so the attempt fails with method 1
        // before any request is sent.
        if (paymentSharedViewModel?.orderInfo == null) {
            setState(PaymentAction.PaymentFailure.UnknownError(1))
            return
        }
        setState(PaymentAction.PaymentRequest.CreateOrderRequest)
        failCount++
        val orderInfo: OrderInfoResponse.OrderInfo = paymentSharedViewModel?.orderInfo!!
        val confirmRequest = buildConfirmPaymentRequest(
            methodCode = "COD",
            amount = orderInfo.grandTotal
        )
        val response = dataManager.confirmPayment(paymentSharedViewModel?.orderInfo!!.id, confirmRequest)
        val errorMap = parseResponse(response)
        val errorKey = errorMap["key_code"] ?: ""
        val errorMessage = errorMap["key_message"]

        if (response is Result2.Success && response.value.data != null) {
            setState(PaymentAction.PaymentResult.PaymentSuccessUnit)
            trackPaymentOrder(1, "success", errorKey, paymentSharedViewModel?.orderInfo!!)
            onPaymentConfirmed(response.value.data!!.id)
        } else {
            trackPaymentOrder(1, "failed", errorKey, paymentSharedViewModel?.orderInfo!!, errorMessage)
            trackPaymentRetry(paymentMethod)
        }
    }

    suspend fun onPaymentConfirmed(orderCode: String) {
        val response = dataManager.loadOrderByCode(orderCode)
        // Payment data is cleared before the load result is checked, so it is gone even when the
        // fetch fails.
        clearPaymentData()
        if (response is Result2.Success) {
            setState(PaymentAction.PaymentResult.FetchOrderDetailFinish(response.value))
        } else {
            setState(PaymentAction.PaymentFailure.UnknownError(method = 1))
        }
    }
}
