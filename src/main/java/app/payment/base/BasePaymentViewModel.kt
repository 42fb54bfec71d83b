/*
 * Drives checkout for a payment screen: it creates the order from the cart, then hands payment to
 * a subclass hook and reports loading states and analytics along the way. The order, profile and
 * payment data live in an attached PaymentSharedViewModel, so that model must be attached before
 * ordering or paying. Without it every branch ends in PaymentFailure.UnknownError.
 * createMarketOrder either goes straight to processPayment when order info already exists, or
 * loads gift details, creates the order, stores the result in the shared model and then calls
 * processPayment. Retry limits come from two counters, one for order creation and one for payment
 * failures.
 */
package app.payment.base

import androidx.lifecycle.MutableLiveData
import analytics.event.ScreenEventTracker
import analytics.event.AnalyticsEvent.EcommerceEvent.CheckoutCartEvent
import analytics.event.AnalyticsEvent.EcommerceEvent.PaymentSucceedEvent
import app.cart2.CartHelper
import app.data.AppDataSource
import app.extensions.fetchDetailProducts
import app.extensions.getHttpResponse
import app.gson.Result2 as Result
import app.gson.buildOrderRequest
import app.gson.PaymentState
import app.gson.PaymentState.Cancelled
import app.gson.PaymentState.PaymentAction.PaymentFailure
import app.gson.PaymentState.PaymentAction.PaymentFailure.CreateOrderFailedShouldExit
import app.gson.PaymentState.PaymentAction.PaymentFailure.CreateOrderFailedShouldRetry
import app.gson.PaymentState.PaymentAction.PaymentRequest.CreatingOrder
import app.gson.PaymentState.PaymentAction.PaymentResult.CreateOrderSuccess
import app.order.model2.Cart
import app.ui.base.ViewBoundViewModel as BaseViewModel
import com.google.firebase.database.DatabaseException
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.api.om.OrderItem
import vn.synoren.android.brinonex.data.model.db.OrderQrPayment
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import vn.synoren.android.brinonex.data.model.db.om.Order
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BasePaymentViewModel<VIEW>(
    dataManager: AppDataSource,
    val cartRepository: CartHelper?,
    trackingHelper: ScreenEventTracker
) : BaseViewModel<VIEW>(
    dataManager,
    trackingHelper
) {
    /**
     * Holds the order, profile and payment data; the methods below read it through safe calls, so
     * a null value sends them to their failure or no-op paths.
     */
    var paymentSharedViewModel: PaymentSharedViewModel? = null
    var selectedBank: PaymentBank? = null
    var isQrPayment = false
    /**
     * Compared only in trackPaymentRetry; nothing in this class increments it.
     */
    var failCount = 0
    val paymentBanks = MutableLiveData<List<PaymentBank>>()
    /**
     * Products loaded by fetchGiftDetails, used both in the order request and as a stock source in
     * getCartProducts.
     */
    var giftProducts = emptyList<Product>()
    /**
     * Written only when saved by savePendingQr, and only if non-empty.
     */
    var qrOrderCode = ""

    open fun getOrderSource(): String = ""

    open fun attachSharedViewModel(paymentSharedViewModel: PaymentSharedViewModel) {
        this.paymentSharedViewModel = paymentSharedViewModel
        // The shared model is stored first, before the profile fetch is launched.
        scope.launch { FetchUserProfile(this@BasePaymentViewModel)() }
    }

    fun selectBank(paymentBank: PaymentBank) {
        selectedBank = paymentBank
    }

    fun clearPaymentData() {
        // Nothing happens when no shared model is attached; once orderInfo is null, the next
        // createMarketOrder builds a new order instead of paying the old one.
        paymentSharedViewModel?.apply {
            Timber.d("Clear payment data")
            profile = null
            appOrderData = null
            orderInfo = null
            order = null
            qrCodeResponse = null
            paymentUrlResponse = null
            paymentOption = null
        }
    }

    fun fetchPaymentBanks() {
        scope.launch {
            // Loading is shown as Done while the banks load and set back to Cancelled once
            // paymentBanks has been posted.
            setLoadingState(PaymentState.Done)
            val bankResponse = dataManager.getFirebaseManager().getData("banks")
            val banks: MutableList<PaymentBank> = mutableListOf()
            if (bankResponse is Result.Success && bankResponse.data?.hasChildren() == true) {
                // Each child is converted on its own, so one malformed entry is logged and skipped
                // rather than aborting the whole list.
                bankResponse.value!!.children.forEach {
                    try {
                        val bank = it.getValue(PaymentBank::class.java)
                        if (bank != null) {
                            banks.add(bank)
                        }
                    } catch (e: DatabaseException) {
                        Timber.d(e)
                    }
                }
            }
            // An empty list is posted when the read fails or has no children, so observers always
            // get a value.
            paymentBanks.value = banks
            setLoadingState(Cancelled)
        }
    }

    suspend fun fetchGiftDetails(cart: Cart) {
        // Product details are requested for standalone items and shipping-fee items separately,
        // each as a comma-joined SKU list.
        val itemKeys = cart.allItems
            .filter { it.isStandalone() }
            .joinToString(",") { it.sku }
        val shippingFeeKeys = cart.allItems
            .filter { it.isShippingFeeItem }
            .joinToString(",") { it.sku }
        // gift products are loaded only once
        if (giftProducts.isNotEmpty()) {
            return
        }
        val productListResponse = fetchDetailProducts(dataManager, itemKeys)
        val shippingFeeResponse = dataManager.loadProducts(shippingFeeKeys)
        val gifts = mutableListOf<Product>()
        // A failed request just adds nothing; if both fail, giftProducts stays empty and the next
        // call fetches again.
        if (productListResponse is Result.Success) {
            gifts.addAll(productListResponse.data.orEmpty())
        }
        if (shippingFeeResponse is Result.Success) {
            gifts.addAll(shippingFeeResponse.data.orEmpty())
        }
        giftProducts = gifts
    }

    open fun trackPaymentOrder(
        paymentMethod: Int,
        status: String,
        orderSource: String?,
        orderInfo: OrderInfoResponse.OrderInfo,
        message: String? = null
    ) {
        // Tracking is a no-op when no tracker is available.
        val tracker = tracker ?: return
        val order: Order = orderInfo.run {
            Order(
                id = id,
                items = items,
                grandTotal = grandTotal,
                code = code,
                childOrders = childOrders
            )
        }
        val paymentCode = getPaymentMethodCode(paymentMethod)
        // A null orderSource is reported as an empty string, while getOrderSource() is passed
        // separately as the subclass-defined source.
        val source = orderSource ?: ""
        val shippingFees = getShippingFees()
        tracker.trackEcommerceEvent(
            PaymentSucceedEvent, order, paymentCode, getOrderSource(),
            status, source, message, shippingFees
        )
    }

    /**
     * Counts order-creation attempts, including failed ones; checked against 3 after each failure.
     */
    protected var paymentOrderCount = 0

    fun checkQrStatus(merchantId: Int) {
        // The WaitOnlinePayment step is launched only when isQrPayment is false.
        if (!isQrPayment) {
            scope.launch { WaitOnlinePayment(this@BasePaymentViewModel, merchantId)() }
        }
    }

    fun setState(state: PaymentState) = setLoadingState(state)

    fun attachView(view: VIEW) {
        this.view = view
    }

    /** Repeats the step that failed: the order is created once, then only its payment is retried. */
    fun retry(method: Int) = createMarketOrder(method)

    val qrPaymentPath: String
        get() = "order/payment/qr/" + paymentSharedViewModel?.orderInfo?.id

    open fun savePendingQr() {
        // stores the pending QR order code in Firebase under the order's QR path
        if (isQrPayment && qrOrderCode != "") {
            dataManager.getFirebaseManager().setUserProperty(
                qrPaymentPath,
                qrOrderCode
            )
        }
    }

    fun processPayment(merchantId: Int) {
        scope.launch {
            // Payment is attempted only when order info exists; afterwards the cart is cleared in
            // either case, as long as a cart repository is present.
            paymentSharedViewModel?.orderInfo?.let {
                onPaymentAttempt(merchantId)
            } ?: setLoadingState(PaymentFailure.UnknownError(merchantId))
            cartRepository?.run {
                clearCart()
            }
        }
    }

    /**
     * Hook for subclasses to run the actual payment; the base version does nothing.
     */
    open suspend fun onPaymentAttempt(merchantId: Int) {}

    fun trackPaymentRetry(merchantId: Int) {
        // failCount 0, 1 or 2 offers a retry; 3 or more tells the screen to exit.
        if (failCount < 3) {
            setLoadingState(PaymentFailure.ProcessPaymentFailedShouldRetry(merchantId))
        } else {
            setLoadingState(PaymentFailure.ProcessPaymentFailedShouldExit(merchantId))
        }
    }

    open fun createMarketOrder(merchantId: Int) {
        val cart = cartRepository?.cartLiveData?.value
        // An order already created on an earlier attempt is reused, so a retry only repeats
        // payment.
        if (paymentSharedViewModel?.orderInfo != null) {
            processPayment(merchantId)
        } else if (cart != null && paymentSharedViewModel?.run { profile != null && appOrderData?.userAddress != null } == true) {
            scope.launch {
                setLoadingState(CreatingOrder(merchantId))
                // The count rises before the request, so the third failed attempt yields 3 and
                // selects CreateOrderFailedShouldExit; the first and second select retry.
                paymentOrderCount++
                fetchGiftDetails(cart)
                val orderRequest = buildOrderRequest(cart, paymentSharedViewModel?.appOrderData!!, giftProducts)
                val createOrderResult = dataManager.createOrder(orderRequest)
                if (createOrderResult is Result.Success && createOrderResult.value.data != null) {
                    // The created order info must be stored before processPayment, which checks
                    // for it and would otherwise report UnknownError.
                    paymentSharedViewModel?.updateFrom(orderInfo = createOrderResult.value.data)
                    setLoadingState(CreateOrderSuccess(merchantId))
                    val orderInfo = createOrderResult.value.data!!
                    // The analytics order merges the server's id, total, code and child orders
                    // with the request's items, promotions and shipping details.
                    val order = Order(
                        orderInfo.id, orderRequest.items, orderRequest.promotions,
                        orderInfo.grandTotal, code = orderInfo.code,
                        terminalCode = orderRequest.terminalCode, channelCode = orderRequest.channelCode,
                        shippingInfo = orderRequest.shippingInfo, notes = orderRequest.notes,
                        childOrders = orderInfo.childOrders
                    )
                    // Each ordered item gets the available stock of the first matching cart or
                    // gift product, or 0 if none matches.
                    cartRepository?.cartLiveData?.value?.let { cart ->
                        val products = getCartProducts(cart)
                        order.items.forEach { item ->
                            item.stockAvailable = products.getAvailableStock(item.sku)
                        }
                    }
                    tracker?.trackEcommerceEvent(CheckoutCartEvent, order, getPaymentMethodCode(merchantId), getOrderSource(), "success", "0", shippingConfigs = getShippingFees())
                    processPayment(merchantId)
                } else {
                    // On failure the app order's notes are sent in the event's notes field, with
                    // the server code and message from parseResponse.
                    val bodyError = paymentSharedViewModel?.appOrderData!!.notes
                    cartRepository?.cartLiveData?.value?.let { cart ->
                        val errorResponse = parseResponse(createOrderResult)
                        val message = errorResponse["key_message"]
                        val code = errorResponse["key_code"] ?: ""
                        val products = getCartProducts(cart)
                        tracker?.trackEcommerceEvent(
                            CheckoutCartEvent,
                            Order(
                                items = cart.allItems.map {
                                    OrderItem(
                                        sku = it.sku,
                                        name = it.product?.name ?: "",
                                        quantity = it.quantity,
                                        unitPrice = it.unitPrice,
                                        price = it.price,
                                        sellerId = it.sellerId,
                                        stockAvailable = products.getAvailableStock(it.sku)
                                    )
                                },
                                grandTotal = cart.serviceFee,
                                totalDiscount = cart.discount,
                                notes = bodyError
                            ), getPaymentMethodCode(merchantId), getOrderSource(),
                            "failed", code, message, getShippingFees()
                        )
                    }
                    if (paymentOrderCount < 3) {
                        setLoadingState(CreateOrderFailedShouldRetry(merchantId))
                    } else {
                        setLoadingState(CreateOrderFailedShouldExit(merchantId))
                    }
                }
            }
        } else {
            setLoadingState(PaymentFailure.UnknownError(merchantId))
        }
    }

    protected fun getCartProducts(cart: Cart): List<Product> {
        // Only items that carry a product are included, followed by all gift products.
        return cart.allItems.filter { it.hasProduct() }
            .map { it.product as Product } + giftProducts
    }

    protected fun List<Product>.getAvailableStock(availableSku: String): Int =
        firstOrNull { it.sku == availableSku }?.totalAvailable ?: 0

    fun parseResponse(response: Result<OrderInfoResponse>): Map<String, String?> {
        var code: String? = null
        var message: String? = null
        // A success yields the body's code and a null message. A failure parses the HTTP error
        // body, falling back to the first STATUS_FAILED entry for the code and to the exception
        // message for the message.
        when (response) {
            is Result.Success -> {
                code = response.dataOrNull()?.code?.toString()
            }
            is Result.Failure -> {
                val errorResponse = getHttpResponse(response, OrderInfoResponse::class.java)
                code = errorResponse?.code?.toString() ?: OrderQrPayment.STATUS_FAILED[0]
                message = errorResponse?.errorDetail?.message ?: response.exception.message
            }
        }
        return mapOf("key_code" to code, "key_message" to message)
    }

    protected fun getPaymentMethodCode(merchantId: Int): String {
        // Unlisted ids give an empty code; ids 3 and 4 map to the same code.
        return when (merchantId) {
            1 -> "COD"
            2 -> "VNPAYQR"
            6 -> "CREDIT"
            5 -> "ATM"
            7 -> "T-PAY"
            3 -> "VNPAYQR-MBANKING"
            4 -> "VNPAYQR-MBANKING"
            else -> ""
        }
    }

    /**
     * Overridable so subclasses can supply their own shipping-fee list to the analytics events.
     */
    protected open fun getShippingFees(): List<ShippingFee> {
        return remoteConfig.ShippingFees
    }

    suspend fun getOrderDetail(orderCode: String): Order {
        val orderResult = dataManager.loadOrderByCode(orderCode)
        // A loaded order is preferred; otherwise one is built from the shared order info, and
        // NullPointerException is thrown when neither exists.
        return when {
            orderResult is Result.Success -> orderResult.value
            paymentSharedViewModel?.orderInfo != null -> {
                paymentSharedViewModel?.orderInfo!!.run {
                    // Since the fallback has no creation time, the current device time is used,
                    // formatted with a "yyyy-MM-dd'T'HH:mm:ss" pattern.
                    val formattedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("vi", "VN"))
                        .format(Date())
                    Order(
                        id, grandTotal = grandTotal, createdAt = formattedDate,
                        code = code, childOrders = childOrders
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }

    open class PaymentPlaceholder
}
