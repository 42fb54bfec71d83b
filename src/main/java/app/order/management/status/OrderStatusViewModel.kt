/*
 * Loads a user's orders for one status tab, 20 at a time, and turns each order into a list item
 * that carries its combo products and its seller. loadInitialData builds a base query from the
 * user id and the status codes for orderStatus and stores it in queryParams. It then calls
 * fetchData, which gets orders through fetchOrders, loads product details for their SKUs and pairs
 * each order with a seller from the list that init fills. Results go out through
 * orderItemsLiveData, hasMore and totalCount, and pageIndex holds the next page between calls.
 * orderStatus must be set before loadInitialData, or no query is made.
 */
package app.order.management.status

import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.gson.joinSkus
import app.gson.getComboProducts
import app.gson.getPaymentMethodCode
import app.order.model.OrderListResponse
import app.query.OrderQueryBuilder
import app.query.OrderQueryBuilder.OrderQueryKey
import app.ui.base.FooterAdapter
import app.ui.base.LoadStateViewModel
import analytics.event.ScreenEventTracker
import analytics.event.AnalyticsEvent.EcommerceEvent
import app.gson.PaymentState
import app.extensions.fetchDetailProducts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.orderstatus.OrderStatusItem as OrderStatusItemModel
import app.factory.MainViewModel
import app.gson.Result2 as Result

class OrderStatusViewModel(
        dataManager: AppDataSource,
        trackingHelper: ScreenEventTracker
) : LoadStateViewModel<OrderStatusCallback>(dataManager, trackingHelper) {
    /**
     * Zero-based page number. After a load it points at the next page, or is -1 when the last page
     * held fewer than 20 orders.
     */
    internal var pageIndex = 0
    val orderItemsLiveData = MutableLiveData<List<OrderStatusItemModel>>()
    /**
     * Base query set in loadInitialData. fetchOrders copies it and adds offset and limit, so it
     * must be set before any fetch.
     */
    private var queryParams: Map<String, String> = mapOf()
    val hasMore = MutableLiveData(false)
    /**
     * Reads from fetchData on the IO dispatcher can overlap the fill started in init, and this
     * list type lets them run side by side.
     */
    val sellers: MutableList<Seller> = CopyOnWriteArrayList()
    var profileViewModel: MainViewModel? = null
    var userProfileObserver: Observer<UserProfile?>? = null
    var isTrackingEnabled = false
    var orderStatus = ""
    val totalCount = MutableLiveData<Int?>(null)

    init {
        // The sellers load asynchronously. A fetch that runs before this finishes gets a default
        // Seller() for every order.
        scope.launch {
            sellers.clear()
            sellers.addAll(dataManager.loadSellers().orEmpty())
        }
    }

    /**
     * Detaches the profile observer from profileViewModel. Nothing happens when either one is
     * null.
     */
    override fun onCleared() {
        userProfileObserver?.let { observer ->
            profileViewModel?.userProfile?.removeObserver(observer)
        }
    }

    /**
     * "waiting_payment" picks LoadingStateType, which fetchOrders sends to loadPaymentInfo. Every
     * other status picks ErrorStateType and loadOrderHistory.
     */
    internal fun getStatusFilter() = when (orderStatus) {
        "waiting_payment" -> FooterAdapter.ViewType.StateType.LoadingStateType
        else -> FooterAdapter.ViewType.StateType.ErrorStateType
    }

    fun loadInitialData() {
        scope.launch {
            // isTrackingEnabled chooses which state setter shows progress, and the same choice
            // ends the load below.
            if (isTrackingEnabled) {
                setLoadMoreState(PaymentState.Done)
            } else {
                setLoadingState(PaymentState.Done)
            }

            val userProfile = dataManager.getUserProfile()
            val userId = userProfile?.userId

            // Without a user id or a status the query is skipped and only the load state is reset,
            // so the list keeps its old value.
            if (!userId.isNullOrBlank() && orderStatus.isNotBlank()) {
                // For example, "delivering" maps to the delivering codes plus the waiting-delivery
                // codes, and an unknown status gives an empty list.
                val stateIn = when (orderStatus) {
                    "waiting_payment" -> Order.STATUS_WAITING_PAYMENT_CODES
                    "delivering" -> Order.STATUS_DELIVERING_CODES + Order.STATUS_WAITING_DELIVERY_CODES
                    "completed" -> Order.STATUS_DELIVERED_CODES + Order.STATUS_CANCELLED_CODES
                    else -> emptyList()
                }
                val stateInStr = Order.parseStatusCodeToString(stateIn)
                queryParams =
                        OrderQueryBuilder().apply {
                            putAll(OrderQueryBuilder.getOrderListQueries(userProfile!!.userId!!))
                            put(OrderQueryKey.STATE_IN, stateInStr)
                        }.getQueries() as Map<String, String>

                // Reset so that a reload always starts at offset 0.
                pageIndex = 0
                val result = withContext(Dispatchers.IO) {
                    fetchData(getStatusFilter(), pageIndex)
                }

                orderItemsLiveData.value = result

                // A full page may have more behind it. Twenty results move pageIndex to 1, so the
                // next fetch uses offset 20, while 15 results set it to -1.
                if (result.size >= 20) {
                    pageIndex++
                    hasMore.value = true
                } else {
                    // -1 marks that there are no further pages
                    pageIndex = -1
                    hasMore.value = false
                }
            }

            if (isTrackingEnabled) {
                setLoadMoreState(PaymentState.Cancelled)
            } else {
                setLoadingState(PaymentState.Cancelled)
            }
        }
    }

    suspend fun fetchData(
            stateType: FooterAdapter.ViewType.StateType,
            pageIndex: Int
    ): List<OrderStatusItemModel> {
        val orders = fetchOrders(stateType, pageIndex)
        // Fetch product details for the SKUs of these orders
        val orderSkuList = joinSkus(orders, 2, remoteConfig.ShippingFees)
        val products = fetchDetailProducts(orderSkuList)
        val orderItems = ArrayList<OrderStatusItemModel>(orders.size)
        for (order in orders) {
            // An unknown seller id falls back to an empty Seller() instead of failing.
            val seller = sellers.firstOrNull { it.id == order.sellerId } ?: Seller()
            val orderItem = OrderStatusItemModel(
                    order,
                    getComboProducts(order, products, remoteConfig.ShippingFees).toMutableList(),
                    getStatusFilter(),
                    seller
            )
            orderItems.add(orderItem)
        }
        return orderItems
    }

    suspend fun fetchDetailProducts(productIdString: String): List<Product> {
        val productResult = fetchDetailProducts(dataManager, productIdString)
        // A failure gives an empty product list, so the orders are still returned, only with no
        // products to match.
        return when (productResult) {
            is Result.Success -> productResult.value.orEmpty()
            is Result.Failure -> listOf()
        }
    }

    private suspend fun fetchOrders(stateType: FooterAdapter.ViewType.StateType, pageIndex: Int): List<Order> {
        val query = OrderQueryBuilder().apply {
            putAll(queryParams)
            // The offset is pageIndex * 20, so page 2 starts at order 40. The limit matches the 20
            // checked in loadInitialData.
            put(OrderQueryKey.OFFSET, pageIndex * 20)
            put(OrderQueryKey.LIMIT, 20)
        }.getQueries() as Map<String, String>

        val listOrderResult = when (stateType) {
            FooterAdapter.ViewType.StateType.LoadingStateType -> dataManager.loadPaymentInfo(query)
            else -> dataManager.loadOrderHistory(query)
        }

        return when (listOrderResult) {
            is Result.Success -> {
                val orderListResponse = listOrderResult.value as OrderListResponse
                val data = orderListResponse.data
                // postValue is used because this runs on the IO dispatcher. A missing data block
                // counts as a total of 0.
                totalCount.postValue(data?.total ?: 0)
                data?.orders ?: listOf()
            }
            is Result.Failure -> {
                // A failure sets the count to zero and returns an empty list, which
                // loadInitialData treats as the last page.
                totalCount.postValue(0)
                listOf()
            }
        }
    }

    companion object {
        /**
         * Sends an abandon-cart event that copies only the totals, discount, notes and items into
         * a new Order. The paymentMethod argument goes in as statusCode, while the method code
         * comes from the order's payments. Nothing is sent when the tracker is null.
         */
        @JvmStatic
        fun trackWaitingPayment(viewModel: OrderStatusViewModel, order: Order, orderStatus: String, paymentMethod: String) {
            viewModel.tracker?.trackEcommerceEvent(
                    event = EcommerceEvent.AbandonCartEvent,
                    order = Order(
                            grandTotal = order.grandTotal,
                            totalDiscount = order.totalDiscount,
                            notes = order.notes,
                            items = order.items
                    ),
                    screenName = "listWaitForPayment",
                    paymentMethod = getPaymentMethodCode(order.payments),
                    status = orderStatus,
                    statusCode = paymentMethod,
                    shippingConfigs = viewModel.remoteConfig.ShippingFees
            )
        }
    }
}
