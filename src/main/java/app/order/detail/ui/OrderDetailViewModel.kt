/*
 * Holds the order detail screen state. loadOrderDetail starts a loader, and on success the loader
 * calls setData. setData publishes the order to orderLiveData, then fetches the seller and gift
 * products in a coroutine to build the cart summary. The mapped texts recompute from
 * orderLiveData, and several of them read shippingFees and getCouponPromotion back from this view
 * model. Product and line item clicks go to the bound view.
 */
package app.order.detail.ui

import analytics.event.AnalyticsEvent
import analytics.event.ScreenEventTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result2 as Result
import app.gson.getComboProducts
import app.gson.getGiftSkus
import app.gson.getPaymentMethodCode
import app.order.cpl.mapper.toCPLOrder
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.ui.base.ViewBoundViewModel
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.api.om.OrderPromotion
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView

class OrderDetailViewModel(
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker
) : ViewBoundViewModel<OrderDetailActions>(dataManager, trackingHelper)
    , OrderInfoProductView.OrderProductClickListener {

    var loading = false

    /**
     * Cart built by toCPLOrder from the order and its fetched products, and set only after
     * fetchedProducts.
     */
    val orderSummary = MutableLiveData<Cart>()
    val orderLiveData = MutableLiveData<Order>()
    val fetchedProducts = MutableLiveData<List<Product>>()
    val seller = MutableLiveData<Seller>()

    // The texts the screen binds, each mapped from the loaded order.
    val note = Transformations.map(orderLiveData, NoteMapper())
    val couponCode = Transformations.map(orderLiveData, CouponCodeMapper(this))
    val discountText = Transformations.map(orderLiveData, DiscountTextMapper(this))
    val promotionDiscount = Transformations.map(orderLiveData, PromotionDiscountMapper())
    val orderTotal = Transformations.map(orderLiveData, GrandTotalMapper())
    val orderTotalPriceProduct = Transformations.map(orderLiveData, ItemsTotalMapper(this))
    val orderShipping = Transformations.map(orderLiveData, OrderShippingMapper(this))
    val userAddress = Transformations.map(orderLiveData, UserAddressMapper())

    fun loadOrderDetail(orderId: String) {
        // Each call launches its own loader in scope, and nothing cancels an earlier one.
        scope.launch { OrderDetailLoader(this@OrderDetailViewModel, orderId).load() }
    }

    /**
     * Sends an abandon-cart ecommerce event with a trimmed copy of the order. The screenName
     * argument goes to status and screenType to statusCode, while the event's screenName is always
     * orderDetail.
     */
    fun trackOrder(order: Order, screenName: String, screenType: String) {
        tracker?.trackEcommerceEvent(
                event = AnalyticsEvent.EcommerceEvent.AbandonCartEvent,
                order = Order(
                        grandTotal = order.grandTotal,
                        totalDiscount = order.totalDiscount,
                        items = order.items,
                        // a non-empty note is sent under the key 1
                        notes = if (order.note.isNullOrEmpty()) emptyMap() else mapOf(1 to order.note!!)
                ),
                paymentMethod = getPaymentMethodCode(order.payments),
                screenName = "orderDetail",
                status = screenName,
                statusCode = screenType,
                shippingConfigs = shippingFees
        )
    }

    fun setData(data: Order) {
        // Set first and synchronously, so the mapped texts update before the slower seller and
        // product lookups.
        orderLiveData.value = data

        scope.launch {
            setLoadingState(PaymentState.Done)
            // A null sellerId is sent as 0.
            seller.value = dataManager.saveSeller(data.sellerId ?: 0)
            convertToCPLOrder(data)
            setLoadingState(PaymentState.Cancelled)
        }
    }

    suspend fun convertToCPLOrder(data: Order) {
        val dataProducts = fetchDetailProducts(data)
        val comboProducts = getComboProducts(data, dataProducts, shippingFees)

        // Set before orderSummary, so the product list is already current when the summary
        // changes.
        fetchedProducts.value = comboProducts
        orderSummary.value = data.toCPLOrder(comboProducts, shippingFees)
    }

    private suspend fun fetchDetailProducts(data: Order): List<Product> {
        val giftSKUs = getGiftSkus(data, shippingFees)
        // Gift SKUs are sent as one comma-joined string, so [A, B] becomes A,B.
        val skuString = giftSKUs.joinToString(separator = ",")
        // A failure and a success with null data both give an empty product list instead of an
        // error.
        return when (val result = dataManager.loadProductsByCategory(skuString, false)) {
            is Result.Success -> result.data ?: listOf()
            is Result.Failure -> listOf()
        }
    }

    /**
     * Re-read from remoteConfig on each access, so the mappers use the current fees whenever they
     * run.
     */
    val shippingFees: List<ShippingFee>
        get() = remoteConfig.ShippingFees

    /**
     * Returns the first promotion flagged as the order's coupon. It is null when promotions is
     * null or nothing matches.
     */
    fun getCouponPromotion(order: Order): OrderPromotion? {
        return order.promotions?.firstOrNull { it.isCouponForOrder }
    }

    override fun onProductClick(product: Product) {
        // Does nothing while no view is bound.
        view?.showProduct(product)
    }

    override fun onItemClick(orderLineItem: OrderLineItem) {
        view?.showMessage(orderLineItem)
    }
}
