/*
 * Confirms a TPay payment and turns the result into UI state, tracking events and navigation.
 * confirmPayment stores the code and starts processPaymentInternal on the inherited scope.
 * processPaymentInternal builds a request from the shared payment option and sends it through the
 * data source. Any error body goes to handleErrorResponse, whether it comes with a success that
 * has no data or is parsed from a failed response. The order and payment option must be set on
 * paymentSharedViewModel before confirming.
 */
package app.payment.tpay

import analytics.event.ScreenEventTracker
import android.content.Context
import app.data.AppDataSource
import app.extensions.getHttpResponse
import kotlinx.coroutines.launch
import app.gson.PaymentState
import app.gson.Result2
import app.payment.base.BasePaymentViewModel
import app.payment.tpay2.ConfirmTPayRequest
import app.payment.tpay2.ConfirmTPayResponse
import app.payment.tpay2.TPayDataContainer
import com.lifeisblue.R

class TPayPaymentViewModel(
    val context: Context,
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker
) :
    BasePaymentViewModel<TPayPaymentNavigator>(dataManager, null, trackingHelper) {
    override fun getOrderSource(): String = "tpayPayment"

    /**
     * Set only by confirmPayment and sent as the third request argument.
     */
    var orderCode: String? = null

    /**
     * Sums the prices of order items whose SKU matches any configured shippingFeeSku, so items
     * priced 10.0 and 5.0 with only the first matching give 10.0; with no order or items the total
     * is 0.0.
     */
    val shippableTotal: Double
        get() = paymentSharedViewModel?.orderInfo?.items?.filter { product ->
            remoteConfig.ShippingFees.any { item -> item.shippingFeeSku == product.sku }
        }?.fold(0.0) { acc, item ->
            acc + item.price
        } ?: 0.0


    fun confirmPayment(orderCode: String?) {
        // Stored before launching so the coroutine reads the new value when it builds the request.
        this.orderCode = orderCode
        scope.launch {
            processPaymentInternal(7)
        }
    }

    /**
     * Codes 502 to 505 act without loading the order, and 503 with no phone does nothing. Every
     * other code first loads the order detail and clears payment data after navigating.
     */
    private suspend fun handleErrorResponse(error: ConfirmTPayResponse.ErrorInfo) {
        when (error.code) {
            "502" -> view?.navigateBack()
            "503" -> view?.showMessage(error.phone ?: return)
            "504" -> view?.showErrorDialog(context.getString(R.string.tpay_otp_wrong_otp))
            "505" -> view?.showErrorDialog(context.getString(R.string.tpay_otp_expired_otp))
            else -> {
                val orderDetail = getOrderDetail(paymentSharedViewModel?.orderInfo!!.id)
                when (error.code) {
                    "506" -> {
                        view?.navigateToCreateOrderError(
                            orderDetail,
                            context.getString(R.string.create_order_result_error_not_enough_money)
                        )
                        clearPaymentData()
                    }
                    "878" -> {
                        view?.navigateToCreateOrderPending(orderDetail)
                        clearPaymentData()
                    }
                    else -> {
                        // Unlisted codes reuse the error screen with an empty message.
                        view?.navigateToCreateOrderError(orderDetail, "")
                        clearPaymentData()
                    }
                }
            }
        }
    }

    private suspend fun processPaymentInternal(method: Int) {
        // Without an order or payment option the flow stops here with an UnknownError for method
        // 7, before any network call.
        if (paymentSharedViewModel?.orderInfo == null || paymentSharedViewModel?.paymentOption == null) {
            setLoadingState(PaymentState.PaymentAction.PaymentFailure.UnknownError(7))
            return
        }
        setLoadingState(PaymentState.PaymentAction.PaymentRequest.ConfirmPaymentRequest2)

        // The checksum covers the OTP code, so it is computed after the request is built
        val request = ConfirmTPayRequest(
            "PARTNER_APP_ID",
            (paymentSharedViewModel!!.paymentOption!!.data!! as TPayDataContainer.TPayData).psTransactionCode,
            orderCode
        ).apply {
            checksum = calculateCheckSum()
        }

        when (val response = dataManager.confirmTPay(request)) {
            is Result2.Success -> {
                // A Success can carry an error body and no data, and it is treated as a failure.
                // If the error is also null, only the Cancelled state is set.
                if (response.value.data == null) {
                    setLoadingState(PaymentState.Cancelled)
                    val error = response.value.error
                    if (error != null) {
                        trackPaymentOrder(
                            7, "failed",
                            error.code, paymentSharedViewModel?.orderInfo!!, error.message
                        )
                        handleErrorResponse(error)
                    }
                } else {
                    val order = getOrderDetail(paymentSharedViewModel?.orderInfo!!.id)
                    // The response code is tracked as text together with the order.
                    val transactionResultCode = response.value.code.toString()
                    trackPaymentOrder(
                        7,
                        "success",
                        transactionResultCode,
                        paymentSharedViewModel?.orderInfo!!
                    )
                    setLoadingState(
                        PaymentState.PaymentAction.PaymentResult.ConfirmTPayPaymentSuccess(
                            7, order
                        )
                    )
                }
            }
            else -> {
                setLoadingState(PaymentState.Cancelled)
                // Only a Result2.Failure is inspected, by parsing its HTTP body as a
                // ConfirmTPayResponse. If no error can be recovered, the flow ends at Cancelled
                // with no tracking or navigation.
                val error = (response as? Result2.Failure)?.run {
                    getHttpResponse(this, ConfirmTPayResponse::class.java)?.error
                }
                if (error != null) {
                    trackPaymentOrder(
                        7, "failed",
                        error.code, paymentSharedViewModel?.orderInfo!!, error.message
                    )
                    handleErrorResponse(error)
                }
            }
        }
    }
}
