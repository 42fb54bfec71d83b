/*
 * Drives the wait-for-pay order screen. An order, given directly or loaded by its code, becomes a
 * seller list, product details, a Cart and per-seller counts, each published through a LiveData
 * field. setData(Order) runs these steps in one coroutine, and convertToCPLOrder must finish
 * before calculatePoint because calculatePoint reads the Cart from dataState. viewState follows
 * dataState, and click callbacks go straight to the bound view.
 */
package app.order.waitforpay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.cart.CartSummaryHolder
import app.data.AppDataSource
import app.gson.Result2
import app.gson.getComboProducts
import app.gson.getGiftSkus
import app.gson.getSellerIds
import app.gson.PaymentState.Cancelled
import app.gson.PaymentState.Done as Loading
import app.extensions.fetchDetailProducts
import app.order.cpl.mapper.toCPLOrder
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.ui.base.ViewBoundViewModel as BaseViewModel
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView

class OrderWaitForPayViewModel(dataManager: AppDataSource) : BaseViewModel<OrderWaitForPayView>(dataManager),
OrderInfoProductView.OrderProductClickListener {

    val dataState = MutableLiveData<Cart>()
    val order = MutableLiveData<Order>()
    val sellers: MutableLiveData<List<Seller>> = MutableLiveData(listOf())
    val products = MutableLiveData<List<Product>>()
    var pointsByItem: MutableLiveData<Map<Int, Int>> = MutableLiveData(mapOf())
    /**
     * Read from remote config on every access, so each use sees the current fee list.
     */
    val shippingFees: List<ShippingFee> get() = remoteConfig.ShippingFees

    fun setData(order: Order) {
        this.order.value = order
        scope.launch {
            // The loading state wraps all steps, and calculatePoint sets and clears it again
            // inside.
            setLoadingState(Loading)
            sellers.value = dataManager.loadSellers().orEmpty()
            convertToCPLOrder(order)
            calculatePoint()
            setLoadingState(Cancelled)
        }
    }

    fun setData(orderCode: String) {
        scope.launch {
            setLoadingState(Loading)
            val result = dataManager.loadOrderByCode(orderCode)
            // Loading ends before the branch. On success, the overload above starts its own
            // coroutine and loading cycle. On failure, the view is asked to retry, and nothing
            // happens if no view is bound.
            setLoadingState(Cancelled)
            when (result) {
                is Result2.Success -> {
                    setData(result.value)
                }
                is Result2.Failure -> {
                    view?.onRetry()
                }
            }
        }
    }

    private suspend fun fetchDetailProducts(order: Order): List<Product> {
        // Gift SKUs are sent as one comma-separated string, so SKUs A and B become "A,B".
        val skus = getGiftSkus(order, shippingFees).joinToString(",")
        val result = fetchDetailProducts(dataManager, skus)
        // A failed request and null data both yield an empty list, so the later steps still run.
        if (result is Result2.Success) {
            return result.data.orEmpty()
        }
        return emptyList()
    }

    private suspend fun calculatePoint() {
        val sellers = mutableMapOf<Int, Int>()

        setLoadingState(Loading)
        // With no Cart yet, the loop is skipped and an empty map is published.
        dataState.value?.let { _cart ->
            val sellerIds = getSellerIds(_cart, toCheckout = false)
            sellerIds.forEach { i ->
                val point = dataManager.countCartItems(sellerId = i, cart = _cart)
                // Keyed by seller id, and a null count is stored as 0.
                sellers[i] = point ?: 0
            }
        }
        pointsByItem.value = sellers
        setLoadingState(Cancelled)
    }

    private suspend fun convertToCPLOrder(order: Order) {
        val orderProducts = fetchDetailProducts(order)
        val comboProducts = getComboProducts(order, orderProducts, shippingFees)
        products.value = comboProducts
        val cpl = order.toCPLOrder(comboProducts, shippingFees)
        dataState.value = cpl
    }

    override fun onItemClick(orderLineItem: OrderLineItem) {
        view?.showError(orderLineItem)
    }

    override fun onProductClick(product: Product) {
        view?.showProduct(product)
    }

    /**
     * Maps each dataState change while observed, building a new summary factory each time.
     */
    val viewState: LiveData<CartSummaryHolder> = Transformations.map(dataState, ViewStateMapper())
}
