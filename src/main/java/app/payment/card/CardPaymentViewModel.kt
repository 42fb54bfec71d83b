/*
 * Drives ATM and international card payment: attach stores the payment type and shared view model,
 * starts watching the cart and fetches banks, which banks filters by type. onBankSelected records
 * the bank code and starts order creation, and onPaymentAttempt requests a payment URL for the
 * shared order and hands it to the view. attach must come first, since paymentType and the shared
 * view model steer the bank filter, the order source and each request; savePendingQr removes the
 * cart observer that attach added.
 */
package app.payment.card

import android.app.Application
import analytics.event.ScreenEventTracker
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.cart2.CartHelper
import app.data.AppDataSource
import app.gson.Result2
import app.gson.PaymentState
import app.gson.joinPromotionIds
import app.order.model2.Cart
import app.payment.base.BasePaymentViewModel
import app.payment.base.PaymentSharedViewModel
import app.query.PaymentRequestBuilder
import kotlinx.coroutines.launch

class CardPaymentViewModel(
    dataManager: AppDataSource,
    cartHelper: CartHelper,
    trackingHelper: ScreenEventTracker,
    private val application: Application
) : BasePaymentViewModel<CardPaymentView>(dataManager, cartHelper, trackingHelper) {

    /**
     * Stays empty until onBankSelected runs, and is sent as-is in every payment request.
     */
    private var bankCode = ""

    /**
     * Kept so savePendingQr can remove the observer attach registers with observeForever, which is
     * never removed automatically.
     */
    private var paymentObserver: Observer<Cart>? = null

    // 5 selects ATM bank cards, any other value international cards
    var paymentType: Int = 5

    /**
     * Only banks with support_atm pass, then type "bank" when paymentType is 5, otherwise
     * "international_card"; paymentType is read on each emission.
     */
    val banks = Transformations.map(paymentBanks) { banks -> banks.filter { it.support_atm && if (paymentType == 5) it.type == BANK else it.type == INTERNATIONAL_CARD } }
    /**
     * Cart key from construction time; the attach observer compares new keys against it to detect
     * cart changes.
     */
    private var orderCode = joinPromotionIds(cartHelper.cartLiveData.value)

    override suspend fun onPaymentAttempt(state: Int) {
        scope.launch {
            // This local orderCode shadows the property and holds the order's code, not the cart
            // key.
            var orderId = ""
            var orderCode = ""
            var amount: Double = 0.0
            // Without orderInfo the attempt ends as UnknownError and no request is sent.
            paymentSharedViewModel?.orderInfo?.let { orderInfo ->
                orderId = orderInfo.id
                orderCode = orderInfo.code
                amount =
                        orderInfo.grandTotal
            } ?: run {
                setLoadingState(PaymentState.PaymentAction.PaymentFailure.UnknownError(state))
                return@launch
            }
            setLoadingState(PaymentState.PaymentAction.PaymentRequest.MakeRequestPayment(state))
            // failCount grows on every attempt that reaches the request, before its outcome is
            // known.
            failCount++

            val queryMap =
                PaymentRequestBuilder.createPaymentRequest(orderId, orderCode, amount, bankCode)
            when (val result = dataManager.requestPayment(queryMap)) {
                is Result2.Success -> {
                    val paymentUrlResponse = result.value
                    // A successful call still counts as a failure unless success is true and data
                    // is present; both failure paths go to trackPaymentRetry.
                    if (paymentUrlResponse.success && paymentUrlResponse.data != null) {
                        paymentSharedViewModel?.updateFrom(paymentUrlResponse = paymentUrlResponse)
                        setLoadingState(
                                PaymentState.PaymentAction.PaymentResult.MakeRequestPaymentSuccess(state))
                        view?.showPaymentUrl(paymentUrlResponse.data!!.url)
                    } else {
                        trackPaymentRetry(state)
                    }
                }
                else -> {
                    trackPaymentRetry(state)
                }
            }
        }
    }

    override fun savePendingQr() {
        super.savePendingQr()
        // Does nothing if attach never ran, because paymentObserver is then null.
        paymentObserver?.let { cartRepository?.cartLiveData?.removeObserver(it) }
    }

    fun onBankSelected(bankCode: String) {
        this.bankCode = bankCode
        createMarketOrder(paymentType)
    }

    override fun getOrderSource(): String {
        // For example, a paymentType of 5 gives "ATMPayment", and 3 gives "creditPayment".
        return if (paymentType == 5) "ATMPayment" else "creditPayment"
    }

    fun attach(sharedViewModel: PaymentSharedViewModel, type: Int) {
        paymentType = type
        attachSharedViewModel(sharedViewModel)
        paymentObserver = Observer { order ->
            val code = joinPromotionIds(cartRepository?.cartLiveData?.value)
            // The view hears only of cart changes made before an order exists; after orderInfo is
            // set, edits are ignored, though orderCode still moves on.
            if (code != orderCode && paymentSharedViewModel?.orderInfo == null) {
                view?.onEvent(order)
            }
            orderCode = code
        }
        cartRepository?.cartLiveData?.observeForever(paymentObserver!!)
        // Runs after paymentType is set, so the banks filter sees the chosen type.
        fetchPaymentBanks()
    }

    companion object {
        const val BANK = "bank"
        const val INTERNATIONAL_CARD = "international_card"
    }

}
