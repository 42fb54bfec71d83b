/*
 * Builds the items of a paged category screen, where each entry of a list of category requests
 * becomes one page of list models and a paged all-products request can keep paging past the end of
 * that list. The paging library calls loadInitial and then loadAfter with the next integer key.
 * Both start a coroutine on the given scope, run the shared load method on the IO dispatcher and
 * hand the result to the paging callback. Two LiveData fields report progress for the first load
 * and for later loads. A sequence counter holds the all-products page number across calls and is
 * reset on every initial load.
 */
package app.category

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.cart.quickbuy.setSellerForProduct
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result2
import app.home.category.AllProductsHeaderView.Model as AllProductsHeaderModel
import app.home.category.BrandSection.Model as BrandSectionModel
import app.home.category.CategoryListView.Model as CategoryListModel
import app.home.category.CategoryRequest
import app.home.category.CategorySection.Model as CategorySectionModel
import app.home.category.ListItemModel
import app.home.category.PlaceholderView.Model as PlaceholderModel
import app.home.category.ProductGridItemView.ProductGridModel
import app.home.category.ProductSection.Model as ProductSectionModel
import app.home.category.PromotionSection.Model as PromotionSectionModel
import app.query.SearchQueries
import app.query.SearchQueries.QueryKey.DISPLAY_CATEGORIES_ID
import app.query.SearchQueries.QueryKey.FILTER_BY_STORE_CODES
import app.query.SearchQueries.QueryKey.PAGE
import app.query.SearchQueries.QueryKey.PAGE_SIZE
import app.query.SearchQueries.QueryKey.PARENT_ID
import app.query.SearchQueries.QueryKey.SELLER_CATEGORIES
import app.query.SearchQueries.QueryKey.SORT
import app.query.SearchQueries.QueryKey.STORE_CODES
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.MenuItem

/**
 * Page keys are indexes into items: key 0 is the first request, and any key at or past items.size
 * means more all-products pages.
 */
class CategoryDetailDataSource(
    private val dataManager: AppDataSource,
    private val category: MenuItem?,
    private val scope: CoroutineScope,
    private var items: List<CategoryRequest>
) : PageKeyedDataSource<Int, ListItemModel>() {

    /**
     * Both fields are written with postValue because load runs on an IO thread. Each load posts
     * Done first and Cancelled after delivering results, while afterLoadState can instead receive
     * Failure from loadAllProducts.
     */
    val initialLoadState = MutableLiveData<PaymentState>(PaymentState.Idle)
    val afterLoadState = MutableLiveData<PaymentState>(PaymentState.Idle)

    /**
     * A paged request counts its limit plus one for the header, and every other request counts
     * one. For example, [PopularCategoriesRequest, PagedProductRequest(limit 20)] gives 1 + 21 =
     * 22. This is only read when no paged request exists, so there it equals items.size.
     */
    private val totalItemCount by lazy {
        items.sumBy {
            when (it) {
                is CategoryRequest.PagedProductRequest -> it.limit + 1
                is CategoryRequest.PopularCategoriesRequest,
                is CategoryRequest.PopularBrandsRequest,
                is CategoryRequest.ChildCategoriesRequest,
                is CategoryRequest.RecommendProductsRequest,
                is CategoryRequest.TopPromotionProductsRequest -> 1
            }
        }
    }

    /**
     * Number of keys served directly from items; computed once on first access.
     */
    private val totalPage by lazy {
        items.size
    }

    /**
     * All-products page number sent as PAGE. It starts at 1 so that the first products page gets
     * the header, and it increments on every loadAllProducts call made from load.
     */
    private var sequence = 1

    /**
     * Always starts at key 0, whatever params asks for.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ListItemModel>
    ) {
        Timber.d("loadInitial")
        // Resetting here makes a refreshed list request all-products page 1 again and show its
        // header.
        sequence = 1
        scope.launch {
            withContext(Dispatchers.IO) {
                load(0, callback, null)
            }
        }
    }

    /**
     * params.key is the nextKey that the previous load passed to its callback.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListItemModel>) {
        Timber.d("loadAfter")
        scope.launch {
            withContext(Dispatchers.IO) {
                load(params.key, null, callback)
            }
        }
    }

    /**
     * Keys only grow from 0, so there is never an earlier page to fetch.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListItemModel>) {
        // Do nothing
    }

    /**
     * Exactly one of the two callbacks is non-null, depending on whether the call came from
     * loadInitial or loadAfter. Every fixed-section loader returns a single model, so each key
     * inside items yields one list item.
     */
    private suspend fun load(
        loadedPage: Int,
        initialLoadCallback: LoadInitialCallback<Int, ListItemModel>?,
        callback: LoadCallback<Int, ListItemModel>?
    ) {
        initialLoadCallback?.let { initialLoadState.postValue(PaymentState.Done) }
        callback?.let { afterLoadState.postValue(PaymentState.Done) }
        // For example, key 2 returns nextKey 3, and the library later passes that back to
        // loadAfter.
        val nextKey = loadedPage + 1
        // Past the fixed sections: keep paging all products if there is such a request
        if (loadedPage > totalPage - 1) {
            if (items.any { it is CategoryRequest.PagedProductRequest }) {
                // If several paged requests exist, only the last one drives paging beyond the
                // list.
                val request = items.filterIsInstance<CategoryRequest.PagedProductRequest>().last()
                // A null result means the fetch failed. Returning without calling the callback
                // leaves that page undelivered and afterLoadState at Failure.
                val data = loadAllProducts(
                    request.parentCategory,
                    sequence++,
                    request.limit
                ) ?: return
                // Only loadAfter can reach this branch with a paged request, because key 0 falls
                // inside items whenever items is non-empty.
                callback?.onResult(data, nextKey)
                afterLoadState.postValue(PaymentState.Cancelled)
            } else {
                // A null next key together with an empty list ends paging. For an empty items
                // list, the initial callback reports zero items.
                callback?.onResult(emptyList(), null)
                initialLoadCallback?.onResult(emptyList(), 0, 0, null, null)
                afterLoadState.postValue(PaymentState.Cancelled)
                initialLoadState.postValue(PaymentState.Cancelled)
            }
            return
        }

        // Safe to index because the check above guarantees loadedPage < items.size.
        val currentItem = items[loadedPage]

        val models = when (currentItem) {
            is CategoryRequest.PopularCategoriesRequest -> {
                loadPopularCategories(currentItem.limit)
            }
            is CategoryRequest.PopularBrandsRequest -> {
                loadPopularBrands(currentItem.parentCategory)
            }
            is CategoryRequest.ChildCategoriesRequest -> {
                loadChildCategories(currentItem.parentCategory)
            }
            is CategoryRequest.RecommendProductsRequest -> {
                loadRecommendProducts(currentItem.parentCategory, currentItem.limit)
            }
            is CategoryRequest.TopPromotionProductsRequest -> {
                loadTopPromotionProducts(currentItem.parentCategory, currentItem.limit)
            }
            is CategoryRequest.PagedProductRequest -> {
                // Same failure handling as the branch above: no callback is called when the fetch
                // returns null.
                loadAllProducts(currentItem.parentCategory, sequence++, currentItem.limit) ?: return
            }
            else -> emptyList<ListItemModel>()
        }

        val isShowingAllProduct = items.any { it is CategoryRequest.PagedProductRequest }

        // With paged products the total count is unknown
        if (isShowingAllProduct) {
            initialLoadCallback?.onResult(models, null, nextKey)
        } else {
            // Position 0 and a fixed total let the paging library size the list in advance.
            initialLoadCallback?.onResult(models, 0, totalItemCount, null, nextKey)
        }
        callback?.onResult(models, nextKey)
        // Both states are set to Cancelled whichever path was taken, since only one of them was
        // marked Done.
        initialLoadState.postValue(PaymentState.Cancelled)
        afterLoadState.postValue(PaymentState.Cancelled)
    }

    /**
     * Any non-success result, or a null or empty brand list, gives a placeholder, so the page
     * always returns one model.
     */
    private suspend fun loadPopularBrands(category: MenuItem): List<ListItemModel> {
        Timber.d("loadPopularBrands")
        val queries = mutableListOf<ListItemModel>()
        val dataQueries = SearchQueries().apply {
            put(DISPLAY_CATEGORIES_ID, category.id.toString())
            put(SORT, "quantity.last_3_day")
        }
        when (val result = dataManager.loadBrands(dataQueries.getQueries())) {
            is Result2.Success -> {
                if (result.value.isNullOrEmpty()) {
                    queries.add(PlaceholderModel("empty_popular_brands"))
                } else {
                    queries.add(BrandSectionModel("popular_brands", category, result.value!!))
                }
            }
            else -> {
                queries.add(PlaceholderModel("empty_popular_brands"))
            }
        }

        return queries
    }

    /**
     * Joins the warehouse store codes with commas. A missing warehouse, null codes or an empty
     * list all give an empty string, and ["A", "B"] gives "A,B".
     */
    private fun joinStoreCodes(): String = dataManager.getWarehouse()?.store_codes?.let {
        if (it.isEmpty()) return ""
        it.joinToString(",")
    } ?: ""

    /**
     * Uses the prebuilt category query with the current store codes. A null result body, no
     * products or a failed call all lead to the placeholder.
     */
    private suspend fun loadTopPromotionProducts(
        category: MenuItem,
        limit: Int
    ): List<ListItemModel> {
        Timber.d("loadTopPromotionProducts")
        val queries = mutableListOf<ListItemModel>()
        val dataQueries = SearchQueries.buildCategoryQueries(category, limit, joinStoreCodes())
        when (val result = dataManager.loadTransactions(dataQueries)) {
            is Result2.Success -> {
                val products = result.value.result?.products ?: emptyList()
                if (products.isEmpty()) {
                    queries.add(PlaceholderModel("empty_top_promotion"))
                } else {
                    queries.add(PromotionSectionModel("top_promotion", category, products))
                }
            }
            else -> {
                queries.add(PlaceholderModel("empty_top_promotion"))
            }
        }

        return queries
    }

    /**
     * Returns the header (only on page 1 with products) followed by one grid model per product, an
     * empty list when a successful page has no products, or null on failure.
     */
    private suspend fun loadAllProducts(category: MenuItem, page: Int, limit: Int): List<ListItemModel>? {
        Timber.d("loadAllProducts")
        val queries = mutableListOf<ListItemModel>()
        val storeCodes = joinStoreCodes()
        val dataQueries = SearchQueries().apply {
            put(SELLER_CATEGORIES, category.configs.sellerCategories.joinToString(","))
            put(PAGE, page.toString())
            put(PAGE_SIZE, limit.toString())
            put(STORE_CODES, storeCodes)
            // Store codes are sent, but FILTER_BY_STORE_CODES is set to "false" in the query.
            put(FILTER_BY_STORE_CODES, "false")
        }
        when (val result = dataManager.loadTransactions(dataQueries.getQueries())) {
            is Result2.Success -> {
                val products = result.value.result?.products ?: emptyList()

                // Checking page 1 places the header only above the first batch, not above later
                // pages.
                if (page == 1 && products.isNotEmpty()) {
                    queries.add(AllProductsHeaderModel("all_products_title", ""))
                }

                // Sellers are fetched again on every page and attached to each product before it
                // is wrapped.
                val sellers = dataManager.loadSellers().orEmpty()
                products.forEach {
                    it.setSellerForProduct(sellers)
                    queries.add(ProductGridModel("grid_product", category, it))
                }
            }
            is Result2.Failure -> {
                // The failure is posted to afterLoadState even when the call came from the initial
                // load.
                afterLoadState.postValue(PaymentState.Failure(result.exception))
                return null
            }
        }

        return queries
    }

    /**
     * A null category or a category with a null id requests level-1 zone categories. Otherwise it
     * requests level 2, filtered by PARENT_ID.
     */
    private suspend fun loadChildCategories(category: MenuItem?): List<ListItemModel> {
        Timber.d("loadChildCategories")
        val queries = mutableListOf<ListItemModel>()
        val parent = category?.id
        val zoneQueries = SearchQueries().apply {
            if (parent != null) {
                putAll(SearchQueries.buildZoneQueries("mobile-category", level = 2))
                put(PARENT_ID, parent.toString())
            } else {
                putAll(SearchQueries.buildZoneQueries("mobile-category", level = 1))
            }
        }
        // Like the other loaders, both an empty menu and a failed call give the placeholder.
        when (val result = dataManager.loadMenu(zoneQueries.getQueries())) {
            is Result2.Success -> {
                if (result.value.isEmpty()) {
                    queries.add(PlaceholderModel("empty_child_categories"))
                } else {
                    queries.add(CategoryListModel("", category, result.value))
                }
            }
            else -> {
                queries.add(PlaceholderModel("empty_child_categories"))
            }
        }

        return queries
    }

    /**
     * Fetches up to 20 zone categories and keeps the first limit of them, so the effective maximum
     * is the smaller of limit and 20.
     */
    private suspend fun loadPopularCategories(limit: Int): List<ListItemModel> {
        Timber.d("loadPopularCategories")
        val queries = mutableListOf<ListItemModel>()
        val dataQueries = SearchQueries.buildZoneQueries("mobile-category", pageSize = 20)
        when (val result = dataManager.loadMenu(dataQueries)) {
            is Result2.Success -> {
                // take throws IllegalArgumentException for a negative limit, and a limit of zero
                // leads to the placeholder.
                val popularCategories = result.value.take(limit)
                if (popularCategories.isEmpty()) {
                    queries.add(PlaceholderModel("empty_popular_categories"))
                } else {
                    queries.add(CategorySectionModel("popular_categories", popularCategories))
                }
            }
            else -> {
                queries.add(PlaceholderModel("empty_popular_categories"))
            }
        }

        return queries
    }

    /**
     * Uses the no-promotion category query and the home feed endpoint, with the same placeholder
     * rules as the promotion section.
     */
    private suspend fun loadRecommendProducts(category: MenuItem, limit: Int): List<ListItemModel> {
        Timber.d("loadRecommendProducts")
        val queries = mutableListOf<ListItemModel>()
        val dataQueries = SearchQueries.buildCategoryQueriesNoPromo(category, limit, joinStoreCodes())
        when (val result = dataManager.loadHomeFeed(dataQueries)) {
            is Result2.Success -> {
                val products = result.value.result?.products ?: emptyList()
                if (products.isEmpty()) {
                    queries.add(PlaceholderModel("empty_recommend_products"))
                } else {
                    queries.add(ProductSectionModel("recommend_products", category, products))
                }
            }
            else -> {
                queries.add(PlaceholderModel("empty_recommend_products"))
            }
        }

        return queries
    }
}
