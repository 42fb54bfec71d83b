/*
 * Pages home feed products into rows for the recommendation list. loadInitial asks fetchResponse
 * for page one at the requested size and turns the products into rows with fetchItems. It prepends
 * placeholder rows and sets hasMore through checkHasMore before handing the rows to Paging with
 * next key 2. buildParams forms a later page's query from the base query, page and size.
 * initialState and totalCount carry load status to observers.
 */
package app.productlist.recommend

import androidx.paging.PageKeyedDataSource
import app.cart.quickbuy.setSellerForProduct
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result2
import app.model.response.ProductSearchResponse
import app.product.recommend.ProductRecommendItem as ProductListItem
import app.query.SearchQueries
import app.ui.base.FooterAdapter.ViewType.PlaceholderType
import app.ui.base.BasePagedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductRecommendPagedDataSource(
    private val dataManager: AppDataSource,
    query: Map<String, String>,
    scope: CoroutineScope
) : BasePagedDataSource<ProductListItem, ProductSearchResponse>(scope, query) {

    /**
     * Each initial result starts with this EmptyPlaceholderType row, whose product is null.
     */
    private val initialItems: MutableList<ProductListItem> =
        mutableListOf(ProductListItem(null, PlaceholderType.EmptyPlaceholderType))

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Long>, callback: PageKeyedDataSource.LoadInitialCallback<Long, ProductListItem>
    ) {
        scope.launch {
            // initialState is posted as Done before the request. It is then replaced by Cancelled
            // on success or by Failure carrying the exception.
            initialState.postValue(PaymentState.Done)
            val pageNumber = 1L
            val queryMap = SearchQueries().apply {
                putAll(query)
                put(SearchQueries.QueryKey.PAGE, pageNumber.toString())
                put(SearchQueries.QueryKey.PAGE_SIZE, params.requestedLoadSize.toString())
            }.defaultQueries

            when (val result = fetchResponse(queryMap)) {
                is Result2.Success -> {
                    initialState.postValue(PaymentState.Cancelled)
                    totalCount.postValue(0)

                    val items = initialItems
                    val pagedResponse = result.data
                    val loadedRows = fetchItems(pagedResponse)
                    // With no products, only the empty placeholder row is returned. With three
                    // products, the rows are the empty placeholder, the shimmer, then the three
                    // products, five rows in all.
                    if (loadedRows.isNotEmpty()) {
                        // add shimmer loading
                        items.add(ProductListItem(null, PlaceholderType.ShimmerPlaceholderType))
                        // add products
                        items.addAll(loadedRows)
                    }
                    val nextPage = pageNumber + 1
                    hasMore = this@ProductRecommendPagedDataSource.checkHasMore(
                        pagedResponse, nextPage
                    )
                    callback.onResult(items, null, nextPage)
                }

                is Result2.Failure -> {
                    // On failure the callback is not called, so no rows reach the list for this
                    // load.
                    initialState.postValue(PaymentState.Failure(result.exception))
                }
            }
        }
    }

    override suspend fun fetchResponse(queryMap: Map<String, String>): Result2<ProductSearchResponse> {
        return dataManager.loadHomeFeed(queryMap)
    }

    override fun buildParams(baseQuery: Map<String, String>, page: Long, pageSize: Int): Map<String, String> {
        return SearchQueries().run {
            putAll(baseQuery)
            put(SearchQueries.QueryKey.PAGE, page.toString())
            put(SearchQueries.QueryKey.PAGE_SIZE, pageSize.toString())
            // Uses getQueries(), while loadInitial takes defaultQueries from its SearchQueries.
            return@run getQueries()
        }
    }

    override suspend fun fetchItems(response: ProductSearchResponse?): List<ProductListItem> {
        val mutableList = mutableListOf<ProductListItem>()
        // Sellers are loaded once per response, and a null result becomes an empty list before
        // each product is given its seller.
        val sellers = dataManager.loadSellers().orEmpty()
        response?.result?.products?.forEach { product ->
            product.setSellerForProduct(sellers)
            mutableList.add(ProductListItem(product, PlaceholderType.RetryPlaceholderType))
        }
        return mutableList
    }

    /**
     * With integer counts, 45 items at 20 per page gives (45 + 20 - 1) / 20 = 3, so pages up to 3 report
     * more. A response without extra keeps paging.
     */
    override fun checkHasMore(response: ProductSearchResponse?, page: Long): Boolean {
        return response?.extra?.let { extra ->
            page <= ((extra.totalItems + extra.pageSize - 1) / extra.pageSize)
        } ?: true
    }
}
