/*
 * Runs the payment-method screen. It holds recent banks and active promotions as LiveData, watches
 * the cart for changes in its joined promotion ids, and turns a chosen method into view calls or
 * an order. When a payment is attempted, method 7 goes through makeTPayRequestPayment and every
 * other method through generateQrCode. Both read the order from the shared view model, increment
 * failCount, store the response back into it and then call handlePaymentResult, which reads that
 * stored response. attachSharedViewModel has to run first: without a shared model the QR path
 * fails with UnknownError and the method-7 path throws on its !! reads.
 */
package app.payment.recentbanks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.gson.PaymentState
import app.gson.PaymentState.PaymentAction
import app.gson.PaymentState.PaymentAction.PaymentRequest
import app.gson.PaymentState.PaymentAction.PaymentResult.GenerateQrCodeSuccess
import app.gson.PromotionText
import app.gson.Result2 as Result
import app.gson.joinPromotionIds
import analytics.event.ScreenEventTracker
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.analytics.events.InteractionEventBody.PaymentMethod as PaymentMethodType
import app.data.AppDataSource
import app.cart2.CartHelper
import app.query.PaymentRequestBuilder
import app.payment.tpay2.TPayDataContainer
import app.payment.tpay2.TPayPaymentRequest
import app.extensions.getHttpResponse
import app.extensions.roundToTwoDecimals
import app.payment.base.BasePaymentViewModel
import app.payment.base.PaymentSharedViewModel
import app.payment.base.PaymentView
import app.order.model2.Cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank
import vn.synoren.android.brinonex.data.model.db.firebase.VnPayPromotion

import java.util.Date

class PaymentSelectionViewModel(
    dataManager: AppDataSource,
    cartHelper: CartHelper,
    trackingHelper: ScreenEventTracker
) : BasePaymentViewModel<PaymentView>(dataManager, cartHelper, trackingHelper) {

    /**
     * Starts empty and is filled once attachSharedViewModel loads the stored banks, newest
     * successful payment first.
     */
    val paymentBanks2 = MutableLiveData<List<PaymentBank>>(listOf())
    /**
     * Starts empty and gets one post from the fetch in init; it stays empty if that load fails.
     */
    val vnPayPromotions = MutableLiveData<List<VnPayPromotion>>(listOf())

    /**
     * Joined promotion ids of the last cart seen, so the observer can tell whether an update
     * changed the promotions.
     */
    private var orderSignature = ""
    val paymentMethods = remoteConfig.PaymentMethods
    val appConfigs = remoteConfig.AppConfigs

    /**
     * Kept so savePendingQr can detach it, because observeForever registrations are never removed
     * by a lifecycle.
     */
    private var orderObserver: Observer<Cart>? = null

    init {
        // Seeding from the current cart makes the immediate first delivery of observeForever
        // compare equal, so it fires no event.
        orderSignature = joinPromotionIds(cartHelper.cartLiveData.value)
        orderObserver = Observer<Cart> { cart ->
            val newProgram = joinPromotionIds(cart)
            // The view is only told about promotion changes while no order exists, but the
            // signature is updated either way so the next comparison uses the latest cart.
            if (newProgram != orderSignature && paymentSharedViewModel?.orderInfo == null) {
                view?.onEvent(cart)
            }
            orderSignature = newProgram
        }.also {
            cartHelper.cartLiveData.observeForever(it)
        }

        // Runs off the main thread, which is why the result goes through postValue rather than
        // setValue.
        scope.launch(Dispatchers.IO) {
            val deferredVnPayPromotion = async { fetchVnPayPromotion() }
            vnPayPromotions.postValue(deferredVnPayPromotion.await())
        }
    }

    private suspend fun fetchVnPayPromotion(): List<VnPayPromotion> {
        Timber.d("fetchVnPayPromotion")
        val result = dataManager.loadVnPayPromotions()
        val promotions = mutableListOf<VnPayPromotion>()
        if (result is Result.Success) {
            val date = Date()
            // One Date is taken before filtering, so every promotion is checked against the same
            // instant; on failure or a null list the result is empty.
            result.value.orEmpty().filter { PromotionText.isPromotionActiveOn(date, it) }.let { promotions.addAll(it) }
        }
        Timber.d("finish fetchVnPayPromotion")
        return promotions
    }


    private suspend fun generateQrCode(paymentMethod: Int) {
        var orderId = ""
        var orderCode = ""
        var grandTotal = 0.0
        paymentSharedViewModel?.orderInfo?.let { response ->
            orderId = response.id
            orderCode = response.code
            grandTotal = response.grandTotal
        }

        // This is hit when there is no shared model, no order, or an order with a blank id.
        if (orderId.isBlank()) {
            setState(PaymentAction.PaymentFailure.UnknownError(paymentMethod))
            return
        }

        // An already stored QR response is reused rather than requested again.
        if (paymentSharedViewModel?.qrCodeResponse != null) {
            handlePaymentResult(paymentMethod)
            return
        }

        // Generate QR Code
        setState(PaymentRequest.GeneratingQrCode(paymentMethod))

        // Counted before the request, so it goes up on every attempt whatever the outcome.
        failCount++
        val paymentRequest = PaymentRequestBuilder.createPaymentRequest(orderId, orderCode, grandTotal, "VNPAYQR")

        val result = dataManager.generateQrCode(paymentRequest)
        // Success needs a Success result, a true success flag and non-null data; any other outcome
        // only records a retry.
        if (result is Result.Success && result.value.success && result.value.data != null) {
            paymentSharedViewModel?.updateFrom(qrCodeResponse = result.value)
            handlePaymentResult(paymentMethod)
        } else {
            trackPaymentRetry(paymentMethod)
        }
    }

    override fun savePendingQr() {
        super.savePendingQr()
        orderObserver?.let { observer ->
            cartRepository?.cartLiveData?.removeObserver(observer)
        }
    }

    fun onContinue(paymentMethod: Int) {
        this.tracker?.trackContentEvent(
            ButtonEvents.btnPaymentMethod(
                when (paymentMethod) {
                    1 -> PaymentMethodType.Cod
                    2 -> PaymentMethodType.VnPayQr
                    3 -> PaymentMethodType.VnPayMobileBanking
                    5 -> PaymentMethodType.Atm
                    6 -> PaymentMethodType.Credit
                    7 -> PaymentMethodType.TPay
                    else -> PaymentMethodType.Unknown
                }
            )
        )

        // Methods 1, 5 and 6 only reset state and switch the view, 7 checks the app config first,
        // and every other value, such as 2 or 3, creates the order directly.
        when (paymentMethod) {
            1 -> {
                setState(PaymentState.Idle)
                view?.showQrCode()
            }
            5 -> {
                setState(PaymentState.Idle)
                view?.showCountdown(paymentMethod)
            }
            6 -> {
                setState(PaymentState.Idle)
                view?.showCountdown(paymentMethod)
            }
            7 -> {
                setState(PaymentState.Done)
                scope.launch {
                    val result = dataManager.loadAppConfig()
                    if (result is Result.Success) {
                        // An empty or missing phone number sends the user back to the bank list;
                        // otherwise the order is created.
                        if (result.value?.phoneNumber.isNullOrEmpty()) {
                            view?.reloadBanks()
                        } else {
                            createMarketOrder(paymentMethod)
                        }
                    } else if (result is Result.Failure) {
                        view?.showLoading()
                    }
                }
            }
            else -> {
                createMarketOrder(paymentMethod)
            }
        }
    }

    /**
     * Expects the matching response to be stored already, paymentOption for 7 and qrCodeResponse
     * otherwise; the !! reads throw if it is missing.
     */
    fun handlePaymentResult(paymentMethod: Int) {
        when (paymentMethod) {
            7 -> {
                setState(PaymentState.Cancelled)
                val response = paymentSharedViewModel?.paymentOption!!
                val data = response.data!!
                // linked == 0 opens the returned URL; any other value finishes the payment
                // directly.
                if (data.linked == 0) {
                    view?.openUrl(data.url)
                } else {
                    view?.finishPayment()
                }
            }
            else -> {
                // Only method 4 also starts status checking before the success state is emitted
                // with the stored QR response.
                if (paymentMethod == 4) {
                    checkQrStatus(paymentMethod)
                }
                setState(GenerateQrCodeSuccess(paymentMethod, paymentSharedViewModel?.qrCodeResponse!!))
            }
        }
    }

    fun showOrderStatus() {
        // With no order yet the dialog is dismissed; once an order exists only the loading
        // indicator is hidden.
        if (paymentSharedViewModel?.orderInfo == null) {
            view?.dismissDialog()
        } else {
            view?.hideLoading()
        }
    }

    fun isVnPayQrEnabled(): Boolean {
        // A key missing from the config counts as disabled.
        return paymentMethods["VNPAYQR"] ?: false
    }

    override fun attachSharedViewModel(paymentSharedViewModel: PaymentSharedViewModel) {
        super.attachSharedViewModel(paymentSharedViewModel)

        scope.launch {
            // the banks the user paid with before (Room), the most recent first
            val recentBanks = dataManager.getPaymentBanks() ?: emptyList()
            // Sorted so the most recent lastSuccessPayment comes first; a null result from the
            // store shows as an empty list.
            paymentBanks2.postValue(recentBanks.sortedByDescending { bank -> bank.lastSuccessPayment })
        }
    }

    override suspend fun onPaymentAttempt(paymentMethod: Int) {
        if (paymentMethod != 7) {
            generateQrCode(paymentMethod)
        } else {
            makeTPayRequestPayment()
        }
    }

    /**
     * Unlike generateQrCode, there is no blank-id check and no reuse of a stored response; with no
     * order, empty id and code and a 0.0 total are sent.
     */
    private suspend fun makeTPayRequestPayment() {
        var orderId = ""
        var orderCode = ""
        var grandTotal = 0.0
        paymentSharedViewModel?.orderInfo?.let { response ->
            orderId = response.id
            orderCode = response.code
            grandTotal = response.grandTotal
        }

        setState(PaymentRequest.MakeTPayRequestPayment(7))

        failCount++
        val paymentRequest = TPayPaymentRequest(
            "YOUR_SOURCE_ID", "YOUR_MERCHANT_CODE", "RETAIL", orderId, orderCode, grandTotal.roundToTwoDecimals()
        )
        // Set after construction, so the checksum is computed from the fields already passed in.
        paymentRequest.checksum = paymentRequest.calculateCheckSum()
        val result = dataManager.refreshSession(paymentRequest)
        var errorCode: String? = null
        var errorMessage: String? = null
        if (result is Result.Success) {
            errorCode = result.value?.code?.toString()
        } else if (result is Result.Failure) {
            val httpResponse = getHttpResponse(result, TPayDataContainer::class.java)
            // On failure the code comes from the error body parsed as TPayDataContainer, or "499"
            // if that yields none; the message comes from the body, else the exception.
            errorCode = httpResponse?.code?.toString() ?: "499"
            errorMessage = httpResponse?.message ?: result.exception.message
        }
        val eventData = mapOf("key_response_code" to errorCode, "key_response_message" to errorMessage)
        // After this step a missing code is tracked as "" while a missing message stays null.
        errorCode = eventData["key_response_code"] ?: ""
        errorMessage = eventData["key_response_message"]
        // Uses the same three-part success test as the QR path; the order read with !! must exist
        // for tracking in both branches.
        if (result is Result.Success && result.value.success && result.value.data != null) {
            paymentSharedViewModel?.updateFrom(paymentOption = result.value)
            trackPaymentOrder(7, "success", errorCode, paymentSharedViewModel?.orderInfo!!)
            handlePaymentResult(7)
        } else {
            trackPaymentOrder(7, "failed", errorCode, paymentSharedViewModel?.orderInfo!!, errorMessage)
            trackPaymentRetry(7)
        }
    }

    override fun getOrderSource(): String {
        return "paymentMethod"
    }
}
