package app.order.detail.ui

import analytics.event.AnalyticsEvent
import analytics.event.ScreenEventTracker
import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result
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

    val orderSummary = MutableLiveData<Cart>()
    val orderLiveData = MutableLiveData<Order>()
    val fetchedProducts = MutableLiveData<List<Product>>()
    val seller = MutableLiveData<Seller>()

    fun trackOrder(order: Order, screenName: String, screenType: String) {
        // The event gets a new Order with only totals, items and note. The screenType argument is
        // sent as uuid, and the screen type is always "orderDetail".
        tracker?.trackEcommerceEvent(
                eventBuilder = AnalyticsEvent.EcommerceEvent.AbandonCartEvent.instance,
                order = Order(
                        grandTotal = order.grandTotal,
                        discount = order.totalDiscount,
                        items = order.items,
                        // a non-empty note is sent under the key 1
                        note = if (order.note.isNullOrEmpty()) emptyMap() else mapOf(1 to order.note!!)
                ),
                paymentCode = order.payments.getPaymentMethodCode(),
                screenType = "orderDetail",
                screenName = screenName,
                uuid = screenType,
                shippingFees = shippingFees
        )
    }

    fun setData(data: Order) {
        // Set before loading starts, so the order shows while the seller and products load.
        orderLiveData.value = data

        scope.launch {
            setLoadingState(PaymentState.Loading)
            // A missing sellerId is looked up as 0.
            seller.value = dataManager.loadSeller(data.sellerId ?: 0)
            convertToCPLOrder(data)
            setLoadingState(PaymentState.Cancelled)
        }
    }

    private suspend fun convertToCPLOrder(data: Order) {
        val dataProducts = fetchDetailProducts(data)
        val comboProducts = data.getComboProducts(dataProducts, shippingFees)

        // Products are published before the summary built from the same list.
        fetchedProducts.value = comboProducts
        orderSummary.value = data.toCPLOrder(comboProducts, shippingFees)
    }

    private suspend fun fetchDetailProducts(data: Order): List<Product> {
        val giftSKUs = data.getGiftSkus(shippingFees)
        val skuString = giftSKUs.joinToString(separator = ",")
        // Gift SKUs are comma-joined, e.g. [A, B] becomes "A,B". A failed load gives an empty
        // list, not an error.
        return when (val result = dataManager.loadProductsByCategory(skuString)) {
            is Result.Success -> result.data
            is Result.Failure -> listOf()
        }
    }

    /**
     * Read from remote config on every access, so mappers and tracking see the current fees.
     */
    val shippingFees: List<ShippingFee>
        get() = remoteConfig.shippingFees

    /**
     * Gives the first promotion flagged as an order coupon. Gives null when promotions is null or
     * nothing matches.
     */
    fun getCouponPromotion(order: Order): OrderPromotion? {
        return order.promotions?.firstOrNull { it.isCouponForOrder }
    }

    override fun onProductClick(product: Product) {
        view?.showProduct(product)
    }

    override fun onItemClick(orderLineItem: OrderLineItem) {
        view?.showMessage(orderLineItem)
    }
}
