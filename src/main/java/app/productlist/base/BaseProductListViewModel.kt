/*
 * A base view model for product-list screens that keeps the search query, sort method and filter
 * list in LiveData and turns the user's sort and filter choices into a new query that reloads the
 * list. The sort and filter handlers build their query with getUpdatedSortFilterQuery and pass it
 * to setData, which stores it in queryMap and currentQueryParams and launches loadInit on scope.
 * fetchProducts adds store codes, response sections and 20-item paging to a query, loads it
 * through the data source, and on success hands the response to onResponseReceived and posts the
 * total. Cart changes update the quantities of listed products in place.
 */
package app.productlist.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.cart2.CartHelper
import app.data.AppDataSource
import app.filter.quick.QuickFilter
import app.filter.quick.QuickFilter.QuickFilterItem
import app.gson.Result2
import app.cart.quickbuy.isProductPresentInCart
import app.cart.quickbuy.setSellerForProduct
import app.model.response.ProductSearchResponse
import app.order.model2.Cart
import app.productfilter.AttributeFilter
import app.productfilter.PriceFilter
import app.productfilter.ProductFilter
import app.productfilter.PromotionFilter
import app.query.SearchQueries
import app.query.SearchQueries.QueryKey
import app.query.withPagination
import app.query.withResponses
import app.search.sort.SortMethod
import app.search.sort.SortSelectorDialog
import app.ui.base.BaseQuickBuyViewModel
import analytics.event.ScreenEventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import brinonex.quickbuy.QuickBuyProduct
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply loadInit and the view; this class owns the query, sort and filter state that
 * loadInit's requests are built from.
 */
abstract class BaseProductListViewModel<VIEW : ProductListView>(
    dataManager: AppDataSource,
    tracker: ScreenEventTracker?,
    cartHelper: CartHelper
) : BaseQuickBuyViewModel<VIEW>(dataManager, cartHelper, tracker), SortSelectorDialog.SortSelectorListener {

    var keyword = MutableLiveData("")
    /**
     * These keys are passed to withResponses in fetchProducts alongside the products and filters
     * sections.
     */
    var defaultFilterKeys = listOf(QueryKey.BRANDS.key, QueryKey.SELLER_CATEGORIES.key)
    /**
     * getUpdatedSortFilterQuery and setData read this with !!, so it must never be set to null;
     * fetchProducts replaces it with the full query it sent.
     */
    protected val queryMap = MutableLiveData<Map<String, String>>(mapOf())
    val isLoadingMore = MutableLiveData(false)
    var currentPage = 1
    var isFetching = false
    val productsLiveData = MutableLiveData(listOf<QuickBuyProduct>())

    val responseLiveData = MutableLiveData<ProductSearchResponse>()
    val totalItemsLiveData = MutableLiveData<Int?>(null)
    val isGridMode = MutableLiveData(true)

    protected val sellers: MutableList<Seller> = mutableListOf()
    /**
     * Holds two kinds of value: a System.nanoTime stamp when a load starts, then the elapsed
     * milliseconds once onResponseReceived runs. A start at 5_000_000_000 ns and a response at
     * 5_250_000_000 ns leaves 250.
     */
    protected var lastLoadTime: Long = 0

    val sortFilterLiveData = MutableLiveData(QuickFilter(emptyList(), SortMethod.ALL_METHODS[0], emptyList()))
    var sortMethodsLiveData = MutableLiveData<List<SortMethod>>(SortMethod.ALL_METHODS)
    var currentQueryParams: MutableMap<String, String> = mutableMapOf()
    /**
     * True only while the current query contains the ORDER key.
     */
    val hasActiveFilter: LiveData<Boolean> = Transformations.map(queryMap) {
        queryMap.value?.containsKey(QueryKey.ORDER.key) ?: false
    }

    init {
        // Sellers load asynchronously, so setSellers called before this finishes matches against
        // an empty list; a null result becomes empty.
        scope.launch {
            sellers.clear()
            sellers.addAll(this@BaseProductListViewModel.dataManager.loadSellers().orEmpty())
        }
        lastLoadTime = System.nanoTime()
    }

    fun setFilters(filters: List<ProductFilter>) {
        // postValue lets this run off the main thread; the copy keeps the selected sort method and
        // replaces only the filter list.
        sortFilterLiveData.postValue(sortFilterLiveData.value!!.copy(filters = filters))
    }

    // region Product Filter & Sorting Logic
    protected fun setSortMethod(sortMethod: SortMethod) {
        // Marks exactly the methods whose id matches; the first { it.selected } below throws if no
        // id matched.
        sortMethodsLiveData.value = sortMethodsLiveData.value!!.map { it.copy(selected = it.id == sortMethod.id) }
        sortFilterLiveData.value = sortFilterLiveData.value!!.copy(
            selectedSortMethod = sortMethodsLiveData.value!!.first { it.selected }
        )
    }

    override fun onOrderChanged(order: Cart) {
        super.onOrderChanged(order)
        // Products are changed in place, so the new list holds the same objects. In-cart items
        // get only their quantity updated. The rest lose lineItemId and drop to quantity 0.
        productsLiveData.value = productsLiveData.value!!.map { product ->
            val (lineItem, quantity) = product.product.isProductPresentInCart(order)
            if (lineItem != null) {
                product.apply {
                    this.quantity = quantity
                }
            } else {
                product.apply {
                    this.lineItemId = null
                    this.quantity = 0
                }
            }
        }
    }

    override fun getItems(): LiveData<List<SortMethod>> = sortMethodsLiveData

    /**
     * Sort params replace the SORT and ORDER keys of the current query while advanced filter keys
     * stay as they are.
     */
    override fun onSortSelected(item: SortMethod) {
        setSortMethod(item)
        setData(
            getUpdatedSortFilterQuery(sortParams = item.sortParams),
            sortFilterLiveData.value!!.filters,
            item
        )
        view?.dismissFilterDialog()
    }

    override fun onDismiss() {
        view?.dismissFilterDialog()
    }

    open fun applySelection() {
        val quickFilter = sortFilterLiveData.value!!
        // Each inner filter is copied so the list holds new filter objects before the visible
        // values are rebuilt on the same QuickFilter instance.
        quickFilter.filters = quickFilter.filters.map { filter ->
            filter.copy(filter = filter.filter?.copy())
        }
        quickFilter.buildVisibleValues()
        sortFilterLiveData.value = quickFilter
        // Advanced filter keys are replaced by the current filters' value map, and SORT and ORDER
        // by the selected method's params.
        val filterQuery = getUpdatedSortFilterQuery(
            filterQuery = ProductFilter.toValueMap(sortFilterLiveData.value!!.filters),
            sortParams = sortFilterLiveData.value!!.selectedSortMethod.sortParams
        )
        setData(filterQuery, sortFilterLiveData.value!!.filters)
    }

    fun onQuickFilterSelected(item: QuickFilterItem) {
        // Type 0 clears the filters named by the item's keys; any other type resets the sort to
        // the first method in ALL_METHODS.
        if (item.type == 0) {
            val quickFilter = sortFilterLiveData.value!!
            item.filters.keys.forEach { code ->
                quickFilter.filters = quickFilter.filters.map { filter ->
                    when (val value = filter.filter) {
                        is PriceFilter -> {
                            // Clears the lower bound by moving it to the boundary: boundary (0,
                            // 500) and value (100, 300) give (0, 300).
                            if (code == QueryKey.BEST_PRICE_GTE.key) {
                                filter.copy(
                                    filter = value.copy(
                                        value = value.boundary!!.first to value.value!!.second
                                    )
                                )
                            } else if (code == QueryKey.BEST_PRICE_LTE.key) {
                                // Clears the upper bound the same way: boundary (0, 500) and value
                                // (100, 300) give (100, 500).
                                filter.copy(
                                    filter = value.copy(
                                        value = value.value!!.first to value.boundary!!.second
                                    )
                                )
                            } else {
                                filter
                            }
                        }
                        is PromotionFilter -> {
                            if (code == QueryKey.HAS_PROMOTION.key) {
                                filter.copy(
                                    filter = PromotionFilter(false)
                                )
                            } else {
                                filter
                            }
                        }
                        is AttributeFilter -> {
                            // The code comes from item.filters.keys, so the lookup finds an entry;
                            // only options equal to that entry are deselected.
                            val attributeValues = item.filters[code]!!
                            if (value.code == code) {
                                filter.copy(
                                    filter = value.copy(
                                        values = value.values.map { v ->
                                            if (v.option == attributeValues) {
                                                v.copy(selected = false)
                                            } else {
                                                v
                                            }
                                        }
                                    )
                                )
                            } else {
                                filter
                            }
                        }
                        else -> {
                            filter
                        }
                    }
                }
                // Visible values are rebuilt after each code, so the next code sees the
                // already-updated filters.
                quickFilter.buildVisibleValues()
            }
            sortFilterLiveData.value = quickFilter
            // Passing null sort params keeps the current SORT and ORDER keys.
            val filterQuery = getUpdatedSortFilterQuery(
                filterQuery = ProductFilter.toValueMap(sortFilterLiveData.value!!.filters),
                sortParams = null
            )
            setData(filterQuery, sortFilterLiveData.value!!.filters)
        } else {
            // Mutates the same QuickFilter object in place and then sets it again to notify
            // observers.
            sortFilterLiveData.value = sortFilterLiveData.value!!.also {
                it.selectedSortMethod = SortMethod.ALL_METHODS[0]
                it.buildVisibleValues()
            }
            // Restores the unmodified ALL_METHODS list, discarding the selected flags set earlier
            // by setSortMethod.
            sortMethodsLiveData.value = SortMethod.ALL_METHODS
            // A null filter query keeps the advanced filter keys while SORT and ORDER take the
            // default method's params.
            setData(
                getUpdatedSortFilterQuery(
                    filterQuery = null,
                    sortParams = sortFilterLiveData.value!!.selectedSortMethod.sortParams
                ),
                sortFilterLiveData.value!!.filters
            )
        }
    }

    /**
     * Later maps win on key clashes. With queryMap {q=shoe, sort=price, order=asc}, no filter
     * query and sort params {sort=name, order=desc}, the result is {q=shoe, sort=name,
     * order=desc}.
     */
    protected fun getUpdatedSortFilterQuery(
        filterQuery: Map<String, String>? = null,
        sortParams: Map<String, String>? = null
    ): Map<String, String> {
        return queryMap.value!!.filterNot {
            filterQuery != null && SearchQueries.isAdvancedFilterKey(it.key)
        }.filterNot {
            sortParams != null && (it.key == QueryKey.SORT.key || it.key == QueryKey.ORDER.key)
        } + (filterQuery ?: emptyMap()) + (sortParams ?: emptyMap())
    }

    /**
     * queryMap is set first because setSortMethod's branch builds currentQueryParams from it
     * through getUpdatedSortFilterQuery.
     */
    fun setData(queries: Map<String, String>, params: List<ProductFilter>, sortMethod: SortMethod? = null) {
        currentQueryParams.clear()
        queryMap.value = queries
        setFilters(params)
        if (sortMethod != null) {
            setSortMethod(sortMethod)
            currentQueryParams = (currentQueryParams + getUpdatedSortFilterQuery(
                sortParams = sortMethod.sortParams
            )).toMutableMap()
            setFilters(sortFilterLiveData.value!!.filters)
        } else {
            // Without a sort method, currentQueryParams becomes exactly the given queries.
            currentQueryParams = (currentQueryParams + queries).toMutableMap()
        }
        scope.launch {
            loadInit()
        }
    }
    // endregion

    suspend fun fetchProducts(query: Map<String, String>, page: Int): List<Product> {
        // The caller's query is on the right, so its keys override the same keys from the built
        // search queries.
        val queries = SearchQueries.buildSearchQueries(storeCodes = storeCodes) + query
        // The total goes back to null while a page loads and is set again only on success.
        totalItemsLiveData.postValue(null)
        lastLoadTime = System.nanoTime()
        // postValue is used because this suspend function may run off the main thread.
        queryMap.postValue(queries)
        val result = dataManager.loadTransactions(
            params = queries
                .withResponses(listOf("products", "filters"), defaultFilterKeys)
                .withPagination(
                    page = page,
                    paging = 20
                )
        )
        // A failure yields an empty page and leaves the total null.
        return when (result) {
            is Result2.Success -> {
                onResponseReceived(result.value)
                totalItemsLiveData.postValue(getTotalItems(result.value))
                // Switches to the main thread because onPageChanged drives the view.
                withContext(Dispatchers.Main) { onPageChanged(getTotalItems(result.value)) }
                result.value.result?.products ?: emptyList()
            }
            is Result2.Failure -> {
                emptyList()
            }
        }
    }

    protected open fun onPageChanged(totalItems: Int) {
        view?.showTotalResult(totalItems)
    }

    open fun onResponseReceived(response: ProductSearchResponse) {
        val productFilters = response.result?.filters ?: emptyList()
        val priceRanges = response.extra?.priceRanges

        val sortedFilters = mutableListOf<ProductFilter>()
        // Filters get fixed ids 0 to 3 in display order; brand and seller category filters appear
        // only when they offer more than one value.
        AttributeFilter.findByCode(productFilters, QueryKey.BRANDS.key)?.also {
            if (ProductFilter.hasMultipleValues(it))
                sortedFilters += ProductFilter(0L, 0L, it)
        }
        // The promotion filter is always added, unselected.
        sortedFilters += ProductFilter(1L, 1L, PromotionFilter(false))
        AttributeFilter.findByCode(productFilters, QueryKey.SELLER_CATEGORIES.key)?.also {
            if (ProductFilter.hasMultipleValues(it))
                sortedFilters += ProductFilter(2L, 2L, it)
        }
        val priceFilters = priceRanges?.run {
            firstOrNull()?.run {
                // A price filter is offered only when max and range both exceed 999.9, then scaled
                // to whole thousands: min 25_000 and max 1_250_000 give (25, 1250); min 200 and
                // max 900 give none.
                if (maxPrice > 999.9 && maxPrice - minPrice > 999.9)
                    listOf(
                        ProductFilter(
                            3L,
                            3L,
                            PriceFilter(minPrice.div(1000.0).toInt() to maxPrice.div(1000.0).toInt())
                        )
                    )
                else emptyList()
            }
        } ?: emptyList()
        val extraFilters = emptyList<ProductFilter>()
        // Keeps entries of type 4 or with a non-null filter.
        val attributeFilters = (sortedFilters + priceFilters + extraFilters + extraFilters)
            .filter { it.type == 4L || it.filter != null }

        // Filters are filled only while the list is still empty, so later pages do not overwrite
        // the user's edits.
        if (sortFilterLiveData.value?.filters?.isEmpty() == true && attributeFilters.isNotEmpty()) {
            setFilters(attributeFilters)
        }
        responseLiveData.postValue(response)
        lastLoadTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - lastLoadTime)
    }

    fun getTotalItems(r: ProductSearchResponse): Int {
        // A response without extra data counts as zero items.
        return r.extra?.totalItems ?: 0
    }

    fun setSellers(products: List<Product>): List<Product> {
        // Each product is changed in place and the same list is returned.
        products.forEach { it.setSellerForProduct(sellers) }
        return products
    }

    fun setKeyword(value: String) {
        keyword.value = value
    }

    fun onRetry() {
        view?.navigateUp()
    }

    fun toggleViewMode() {
        // A null mode counts as list mode, so toggling from null switches to grid.
        val gridMode = isGridMode.value != true
        tracker?.trackContentEvent(ButtonEvents.btnSwitchProductViewMode(gridMode))
        isGridMode.value = gridMode
    }

    fun openFilter() {
        tracker?.trackContentEvent(ButtonEvents.btnFilterProductResult())
        // Passes the current query and filter list so the filter screen can show the current
        // selection.
        view?.showProductFilter(queryMap.value, sortFilterLiveData.value?.filters)
    }

    fun openSort() {
        tracker?.trackContentEvent(ButtonEvents.btnSortProductResult())
        view?.showSortSelector()
    }

    fun refreshProducts() {
        // Clears the total and restarts the load timer before the view refreshes; isFetching is
        // set here and not cleared in this method.
        totalItemsLiveData.postValue(null)
        lastLoadTime = System.nanoTime()
        isFetching = true
        view?.refreshProducts()
        scope.launch {
            loadInit()
        }
    }
}
