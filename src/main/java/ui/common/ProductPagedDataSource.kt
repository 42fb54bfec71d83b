/*
 * Supplies the hooks for paging product search results into quick-buy items. It builds each page's
 * query, fetches a search response, and reads the total item count and whether a page is in range.
 * It then attaches sellers to the products and wraps each product as a QuickBuyProduct.
 */
package ui.common

import app.cart.quickbuy.setSellerForProduct
import app.data.AppDataSource
import app.model.response.ProductSearchResponse
import app.query.SearchQueries
import app.gson.Result2
import app.ui.base.BasePagedDataSource
import kotlinx.coroutines.CoroutineScope
import brinonex.quickbuy.QuickBuyProduct

class ProductPagedDataSource(
    private val dataManager: AppDataSource,
    query: Map<String, String>,
    scope: CoroutineScope
) :
    BasePagedDataSource<QuickBuyProduct, ProductSearchResponse>(scope, query) {

    override suspend fun fetchResponse(params: Map<String, String>): Result2<ProductSearchResponse> {
        // Search results come from the data source's loadTransactions call.
        return dataManager.loadTransactions(params)
    }

    override fun countItems(response: ProductSearchResponse?): Int {
        // A missing response or missing metadata counts as zero items.
        return response?.extra?.totalItems ?: 0
    }

    override fun checkHasMore(response: ProductSearchResponse?, page: Long): Boolean {
        return response?.extra?.let {
            // Pages are rounded up: 45 items with page size 20 gives (45+20-1)/20 = 3, so pages 1 to 3
            // pass. Without pagination, loading continues.
            page <= (it.totalItems + it.pageSize - 1) / it.pageSize
        } ?: true
    }

    override fun buildParams(baseQuery: Map<String, String>, page: Long, pageSize: Int): Map<String, String> {
        // Page number and page size are put after the base query entries.
        return SearchQueries().apply {
            putAll(baseQuery)
            put(SearchQueries.QueryKey.PAGE, page.toString())
            put(SearchQueries.QueryKey.PAGE_SIZE, pageSize.toString())
        }.getQueries()
    }

    override suspend fun fetchItems(response: ProductSearchResponse?): List<QuickBuyProduct> {
        // Sellers are loaded once per page and shared by all products on it; a null result becomes
        // an empty list.
        val remoteVendors = dataManager.loadSellers().orEmpty()
        // setSellerForProduct works on the response's own product objects before they are wrapped,
        // and a missing response or product list yields an empty page.
        return response?.result?.products?.apply {
            for (product in this) {
                product.setSellerForProduct(remoteVendors)
            }
        }?.map {
            QuickBuyProduct(it)
        } ?: emptyList()
    }
}
