/*
 * Holds the order-summary screen's state and runs the checks made before payment. The cart
 * LiveData in cartHelper drives it: a forever-observer copies each cart into order, reloads gift
 * details when the cart's joined promotion ids change, and relaunches calculatePoint, while
 * orderInfoState maps the same cart into a CartSummaryHolder. The stock check sums each
 * managed-stock SKU's quantity, then checks entries without provinces against product data and
 * entries with provinces against a store search for the shipping province. Several suspend steps
 * set PaymentState.Done before their work and PaymentState.Cancelled after it.
 */
package app.orderinfo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import app.data.AppDataSource
import app.cart2.CartHelper
import vn.synoren.android.brinonex.data.model.api.om.BillingInfo
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import app.diff.StockProductData
import app.ui.base.ViewBoundViewModel
import app.query.ClientQueries
import app.cart.CartSummaryHolder
import app.cart.DefaultOrderSummaryFactory
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView.OrderProductClickListener
import app.gson.PaymentState
import app.gson.Result2
import app.gson.filterOrderPromotions
import app.gson.getPromotionSkusForSellers
import app.gson.joinPromotionIds
import app.gson.mergeSellers
import analytics.event.ScreenEventTracker
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.order.model2.Cart
import app.order.model2.OrderLineItem

/**
 * Reads the cart through cartHelper and remote data through dataManager, and as
 * OrderProductClickListener it receives clicks from the order's product rows.
 */
class OrderInfoViewModel constructor(
    dataManager: AppDataSource,
    val cartHelper: CartHelper,
    trackingHelper: ScreenEventTracker,
    context: Context
) : ViewBoundViewModel<OrderInfoView>(dataManager, trackingHelper), OrderProductClickListener {

    val shippingAddress: MutableLiveData<UserAddress> = MutableLiveData()
    val sellers: MutableLiveData<List<Seller>> = MutableLiveData(emptyList())

    val order: MutableLiveData<Cart> = MutableLiveData<Cart>()

    /**
     * Kept as a field so that onCleared can remove the same instance that was registered with
     * observeForever.
     */
    private var orderObserver: Observer<Cart>?
    private var lastOrderKey: String = ""

    val promotionGiftDetails: MutableLiveData<List<Product>> = MutableLiveData()

    val provinceNames: MutableLiveData<Map<Int, String>> = MutableLiveData(emptyMap())
    var billingInfo: MutableLiveData<BillingInfo> = MutableLiveData()

    var quantities: MutableLiveData<Map<Int, Int>> = MutableLiveData(emptyMap())

    val orderInfoState: LiveData<CartSummaryHolder>

    /**
     * Read once, when the view model is built.
     */
    val warehouse = dataManager.getWarehouse()

    /**
     * Each getOutStockProducts call appends the products loaded for standalone selected items;
     * items with no product are later matched here by SKU.
     */
    val giftProducts = arrayListOf<Product>()

    init {
        // Loads in the background; until it finishes, sellers holds the empty list it started
        // with.
        scope.launch {
            sellers.value = dataManager.loadSellers()
        }
        // Seeded before the observer is registered, so the first delivered cart reloads gift
        // details only if its promotions differ from this key.
        lastOrderKey = joinPromotionIds(cartHelper.cartLiveData.value)
        orderObserver = Observer<Cart> {
            order.value = it
            val newKey = joinPromotionIds(cartHelper.cartLiveData.value)
            if (newKey != lastOrderKey) {
                // An empty list makes setGiftDetails fetch fresh gift products for the current
                // cart.
                setGiftDetails(emptyList())
            }
            lastOrderKey = newKey
            scope.launch { calculatePoint(this@OrderInfoViewModel) }
        }
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        cartHelper.cartLiveData.observeForever(orderObserver!!)

        // Recomputed on every cart emission, with a new DefaultOrderSummaryFactory each time.
        orderInfoState = cartHelper.cartLiveData.map { cart ->
            CartSummaryHolder(cart, DefaultOrderSummaryFactory())
        }

        cartHelper.filteredItems.map {
            it.filter { orderItem -> orderItem.selected }
        }
    }

    /** Out-of-stock products marked in the product list (none until a check finds some). */
    val outStockProducts: MutableLiveData<List<Product>> = MutableLiveData()

    fun launchCalculatePoint() {
        scope.launch { calculatePoint(this@OrderInfoViewModel) }
    }

    fun fetchAllUserAddresses() {
        scope.launch { fetchAllUserAddresses(this@OrderInfoViewModel, ClientQueries.buildClientQueries("vinmart")) }
    }

    /** The pay button: checks the address, 2-hour delivery and stock, then opens payment. */
    fun launchPayment(address: UserAddress) {
        scope.launch { onPaymentButtonClick(this@OrderInfoViewModel, address) }
    }

    fun onAddNewAddressClicked() {
        tracker?.trackContentEvent(ButtonEvents.btnAddNewAddress())
        // The tap is tracked first, then the view is asked to show its empty state.
        view?.showEmptyState()
    }

    override fun onCleared() {
        orderObserver?.also {
            cartHelper.cartLiveData.removeObserver(it)
        }
    }

    // A product is out of stock when its quantity exceeds the available stock
    // or when it is not found in the search result
    suspend fun getOutStockProducts(cart: Cart): List<Product> {
        // Done marks the start of loading and Cancelled at the end marks its finish.
        setLoadingState(PaymentState.Done)
        val stockProductList = arrayListOf<StockProductData>()
        val outStockProducts = arrayListOf<Product>()

        // Standalone selected items, one per SKU, are loaded first so that gift lines with no
        // product can be resolved from giftProducts below.
        var itemList = cart.allItems
            .filter { item ->
                item.isStandalone() && item.selected
            }
        itemList = itemList.distinctBy {
            it.sku
        }
        val skus = itemList.joinToString(",") { it.sku }
        val gifts = dataManager.loadProducts(skus)
        if (gifts is Result2.Success) {
            giftProducts.addAll(gifts.data.orEmpty())
        }

        // Bundle parents and shipping-fee lines are left out; only selected lines are counted.
        var cartItems = cart.allItems
            .filter { orderItem ->
                orderItem.selected &&
                        !orderItem.hasBundleProducts() &&
                        !orderItem.isShippingFeeItem
            }

        val sellers = dataManager.loadSellers()

        // Quantities are summed per SKU across lines, so two lines of the same SKU with 2 and 3
        // become one entry of 5. Only products flagged needManageStock are counted. Warehouses
        // come from the product's seller, and are empty when the seller is missing or sellers
        // failed to load.
        cartItems.forEach {
            if (it.product != null) {
                val product = it.product as Product
                if (product.status.needManageStock == true) {
                    val warehouses =
                        sellers?.find { it.id == product.seller.id }?.warehouses
                            ?: emptyList()
                    val index =
                        stockProductList.indexOfFirst { it.product.sku == product.sku }
                    if (index > -1) {
                        stockProductList[index].quantity += it.quantity
                    } else {
                        stockProductList.add(
                            StockProductData(product, it.quantity, warehouses)
                        )
                    }
                }
            } else {
                val product = giftProducts.find { prod -> prod.sku == it.sku }
                if (product != null && product.status.needManageStock == true) {
                    val warehouses =
                        sellers?.find { it.id == product.seller.id }?.warehouses
                            ?: emptyList()
                    val index =
                        stockProductList.indexOfFirst { it.product.sku == product.sku }
                    if (index > -1) {
                        stockProductList[index].quantity += it.quantity
                    } else {
                        stockProductList.add(
                            StockProductData(product, it.quantity, warehouses)
                        )
                    }
                }
            }
        }

        // 1. NATIONALWIDE WAREHOUSE CHECKING
        outStockProducts.addAll(getOutStockNationalWideProduct(stockProductList))

        // 2. REGIONAL WAREHOUSE CHECKING
        outStockProducts.addAll(getOutStockRegionalProduct(stockProductList))
        setLoadingState(PaymentState.Cancelled)
        return outStockProducts
    }

    suspend fun getOutStockNationalWideProduct(list: List<StockProductData>): List<Product> {
        // Entries with an empty provinces list are checked against total available stock.
        val nationalWideList = list.filter { it.provinces.isEmpty() }
        if (nationalWideList.isEmpty()) return emptyList()

        val skus = nationalWideList
            .distinctBy { it.product.sku }
            .joinToString(",") { it.product.sku }
        val response =
            dataManager.loadProducts(skus)
        val productSearchedList =
            when (response) {
                is Result2.Success -> response.data.orEmpty()
                is Result2.Failure -> emptyList()
            }
        val outStockProducts = arrayListOf<Product>()
        nationalWideList.forEach { stockProductData ->
            productSearchedList.find { product -> product.sku == stockProductData.product.sku }
                ?.let { pr ->
                    val available = pr.totalAvailable
                    // A missing totalAvailable counts as out of stock; with 4 available and 5
                    // ordered the product is out.
                    if ((available == null) || (available < stockProductData.quantity))
                        outStockProducts.add(stockProductData.product)
                } ?: run {
                // A SKU missing from the response is out of stock, so a failed load marks every
                // entry here as out.
                outStockProducts.add(stockProductData.product)
            }
        }
        return outStockProducts
    }

    suspend fun getOutStockRegionalProduct(list: List<StockProductData>): List<Product> {
        val regionalList = list.filter { it.provinces.isNotEmpty() }
        if (regionalList.isEmpty()) return emptyList()

        val skus = regionalList
            .distinctBy { it.product.sku }
            .joinToString(",") { it.product.sku }
        // Needs shippingAddress to be set before this runs, or the non-null assertion throws.
        val provinceCode = shippingAddress.value!!.provinceCode
        // store codes of the warehouses serving the shipping province
        val storeCodes = regionalList
            .flatMap { it.provinces }
            .filter { it.code == provinceCode }
            .flatMap { it.store_codes }
            .joinToString(",")
        // Only stores linked to the shipping province are searched, so stock elsewhere does not
        // count.
        val response =
            dataManager.searchProducts(skus, storeCodes, provinceCode)
        val productSearchedList =
            when (response) {
                is Result2.Success -> response.data.orEmpty()
                is Result2.Failure -> emptyList()
            }
        val outStockProducts = arrayListOf<Product>()
        regionalList.forEach { stockProductData ->
            productSearchedList.find { product -> product.sku == stockProductData.product.sku }
                ?.let { pr ->
                    val available = pr.availableStores.sumBy { it.total }
                    if (available < stockProductData.quantity)
                        outStockProducts.add(stockProductData.product)
                } ?: run {
                outStockProducts.add(stockProductData.product)
            }
        }
        return outStockProducts
    }


    suspend fun getPromotionGiftDetails(cart: Cart?) {
        setLoadingState(PaymentState.Done)
        // Every return path resets the loading state to Cancelled.
        if (cart == null) {
            setLoadingState(PaymentState.Cancelled)
            return
        }
        val sellerList = mergeSellers(cart, true, null)
        val giftSkus =
            getPromotionSkusForSellers(sellerList, filterOrderPromotions(cart.promotions))
        if (giftSkus.isEmpty()) {
            setLoadingState(PaymentState.Cancelled)
            return
        }
        val skus = giftSkus.joinToString(",")
        var gifts = dataManager.loadProducts(skus)
        // On failure the previous gift list is left as it was.
        if (gifts is Result2.Success) {
            // Replaces the current list. postValue lets this run off the
            // main thread.
            promotionGiftDetails.postValue(gifts.data.orEmpty())
        }
        setLoadingState(PaymentState.Cancelled)
    }

    suspend fun isWardSupport2hDelivery(wardCode: String): Boolean? {
        setLoadingState(PaymentState.Done)
        // Success with no ward data or services reads as false; any failure returns null, meaning
        // the support is unknown.
        val result = dataManager.loadWard(wardCode).let {
            when (it) {
                is Result2.Success -> it.data?.services?.deliver2h ?: false
                else -> null
            }
        }
        setLoadingState(PaymentState.Cancelled)
        return result
    }

    suspend fun checkShippingDeliverySupported(
        address: UserAddress,
        cart: Cart
    ): Pair<Boolean?, List<Seller>?> {
        // Uses whatever sellers holds now, which is the empty list until the init load finishes.
        val mergeSellersList = mergeSellers(cart, false, sellers.value?.toMutableList())
        // Keeps sellers whose support_2hdeliver is true; only when some exist is the ward looked
        // up.
        val non2hSellers = mergeSellersList.filter {
            it.services?.support_2hdeliver == true
        }
        if (non2hSellers.isNotEmpty()) {
            val isWardSupported = isWardSupport2hDelivery(address.wardCode)
            // The pair is (ward supports 2h, sellers to warn about): true gives (true, empty),
            // false gives (false, those sellers), and unknown gives (null, null).
            val shouldShowSellerWarning = when (isWardSupported) {
                true -> emptyList<Seller>()
                false -> non2hSellers
                null -> null
            }
            return Pair(isWardSupported, shouldShowSellerWarning)
        }
        // With no such seller the delivery counts as supported and there is nothing to warn about.
        return Pair(true, emptyList())
    }



    fun setGiftDetails(list: List<Product>?) {
        // A null or empty list starts a reload from the current cart instead of clearing the list;
        // a non-empty list is set directly with value, so that branch must run on the main thread.
        if (list.isNullOrEmpty())
            scope.launch {
                getPromotionGiftDetails(cartHelper.cartLiveData.value)
            }
        else {
            promotionGiftDetails.value = list
        }
    }

    override fun onProductClick(product: Product) {

    }

    override fun onItemClick(orderLineItem: OrderLineItem) {
        // Line-item taps are passed to the bound view, if there is one.
        view?.showCartItem(orderLineItem)
    }

}
