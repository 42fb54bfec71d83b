/*
 * Holds a paged list of quick-buy products for one list type and keeps their cart quantities in
 * step with the order. setupData stores the type, builds its search filter and starts
 * LoadInitTask. LoadInitTask and LoadMoreTask call back into fetchData, which picks a data source
 * per type, asks for 20 items per page and reports the outcome through the loading or load-more
 * state. Sellers come from a list the init block fills asynchronously, and cart callbacks update
 * wrappers in place before asking the view to redraw that position.
 */
package app.productdetail.simpleproduct

import app.cart.quickbuy.isProductPresentInCart
import app.cart.quickbuy.setSellerForProduct
import app.cart2.CartHelper
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result2
import androidx.lifecycle.MutableLiveData
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.query.SearchQueries
import app.ui.base.BaseQuickBuyViewModel
import kotlinx.coroutines.launch
import brinonex.quickbuy.QuickBuyProduct
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductType

class SimpleProductListViewModel(
    dataManager: AppDataSource,
    cartHelper: CartHelper
) : BaseQuickBuyViewModel<SimpleProductView>(dataManager, cartHelper) {

    companion object {
        /**
         * Sets each product's seller from whatever sellers the list holds at call time and returns
         * the same list, so the tasks can chain it.
         */
        fun setSellersForProducts(viewModel: SimpleProductListViewModel, products: List<Product>): List<Product> {
            products.forEach { it.setSellerForProduct(viewModel.sellers) }
            return products
        }
    }

    val sellers: MutableList<Seller> = mutableListOf()
    /**
     * Set only by setupData, yet fetchData and both tasks read it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: SimpleProductType
    var filterParams: Map<String, String> = emptyMap()
    // Next page to request; -1 once no further pages are available
    var currentPage = 1

    /**
     * Chooses where fetchData reports its outcome. True sends it to the load-more state and resets
     * the flag to false, while false sends it to the loading state.
     */
    var loading: Boolean = false

    val productsLiveData = MutableLiveData<List<QuickBuyProduct>>(emptyList())
    val hasMoreLiveData = MutableLiveData(false)

    init {
        scope.launch {
            sellers.clear()
            sellers.addAll(dataManager.loadSellers().orEmpty())
        }
    }


    /**
     * Keeps the list type, builds the search filter it implies and loads the first page.
     */
    fun setupData(type: SimpleProductType) {
        this.type = type
        // On a key clash the right-hand map wins, so the store codes and the store-filter flag
        // always override whatever the type produced.
        filterParams = when (type) {
            is SimpleProductType.SimilarType -> mapOf(SearchQueries.QueryKey.RELATED_SKU.key to type.product.sku)
            is SimpleProductType.SameBrandType -> mapOf(SearchQueries.QueryKey.BRANDS.key to type.product.brand.code)
            is SimpleProductType.RecommendType -> SearchQueries.buildCategoryQueriesNoPromo(type.category, 20, storeCodes)
            is SimpleProductType.TopPromotionType -> SearchQueries.buildCategoryQueries(type.category, 20, storeCodes)
            // A banner's extras name the search keys and their values.
            is SimpleProductType.BannerType -> type.banner.action?.extra.orEmpty()
                .associate { it.configName.orEmpty() to it.values.orEmpty().joinToString(",") }
        } + mapOf(SearchQueries.QueryKey.STORE_CODES.key to storeCodes, SearchQueries.QueryKey.FILTER_BY_STORE_CODES.key to "false")
        scope.launch { LoadInitTask(this@SimpleProductListViewModel).execute() }
    }

    /**
     * Updates the wrapper in place and passes its position to showPage so the view can refresh it.
     */
    override fun onQuickBuyQuantityChanged(position: Int, quickBuyProduct: QuickBuyProduct, quantity: Int) {
        quickBuyProduct.quantity = quantity
        view?.showPage(position)
    }

    override fun onQuickBuyProduct(position: Int, quickBuyProduct: QuickBuyProduct) {
        quickBuyProduct.lineItemId = null
        quickBuyProduct.quantity = 0
        view?.showPage(position)
    }

    /**
     * A null lineItem leaves lineItemId null, while quantity still becomes 1.
     */
    override fun onQuickBuyItemAdded(position: Int, quickBuyProduct: QuickBuyProduct, lineItem: OrderLineItem?) {
        quickBuyProduct.lineItemId = lineItem?.lineItemId
        quickBuyProduct.quantity = 1
        view?.showPage(position)
    }

    internal suspend fun fetchData(type: SimpleProductType, page: Int): List<Product> {
        // Captured once so the request uses one filter even if setupData replaces it while this
        // call is suspended.
        val filterParams = filterParams
        val result = when (type) {
            is SimpleProductType.SimilarType -> {
                dataManager.loadHomeFeed(
                    SearchQueries.buildPagedQueries(filterParams, page, 20)
                )
            }
            is SimpleProductType.SameBrandType -> {
                dataManager.loadTransactions(
                    SearchQueries.buildPagedQueries(filterParams, page, 20)
                )
            }
            is SimpleProductType.RecommendType -> {
                dataManager.loadHomeFeed(
                    SearchQueries.buildPagedQueries(filterParams, page, 20)
                )
            }
            is SimpleProductType.TopPromotionType -> {
                dataManager.loadTransactions(
                    SearchQueries.buildPagedQueries(filterParams, page, 20)
                )
            }
            is SimpleProductType.BannerType -> {
                dataManager.loadTransactions(
                    SearchQueries.buildPagedQueries(filterParams, page, 20)
                )
            }
        }
        // Failure yields an empty list rather than throwing, which the tasks treat as a short page
        // and so stop paging.
        return when (result) {
            is Result2.Success -> {
                if (loading) {
                    setLoadMoreState(PaymentState.Cancelled)
                    loading = false
                } else {
                    setLoadingState(PaymentState.Cancelled)
                }
                val response = result.value
                response.result?.products ?: emptyList()
            }
            is Result2.Failure -> {
                if (loading) {
                    setLoadMoreState(PaymentState.Failure(result.exception))
                    loading = false
                } else {
                    setLoadingState(PaymentState.Failure(result.exception))
                }
                emptyList()
            }
        }
    }

    override fun onOrderChanged(order: Cart) {
        super.onOrderChanged(order)
        // Each wrapper is mutated and returned as the same object, and reassigning the value lets
        // observers see the update. A product found in the cart takes the cart quantity; otherwise
        // its line item and quantity are cleared.
        productsLiveData.value = productsLiveData.value!!.map {
            val response = it.product.isProductPresentInCart(order)
            if (response.first != null) {
                it.quantity = response.second
            } else {
                it.lineItemId = null
                it.quantity = 0
            }
            it
        }
    }
}
