/*
 * Creates paging data sources for the products of one flash-sale window. Each create call turns
 * the window's millisecond bounds in query into seconds and builds a fixed set of search
 * parameters around them. It returns a new ProductPagedDataSource and also posts that source to
 * sourceLiveData for observers. Because query is a var, a later create call picks up a replaced
 * window.
 */
package app.flashsale.product.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.data.AppDataSource
import app.query.SearchQueries
import kotlinx.coroutines.CoroutineScope
import ui.common.ProductPagedDataSource
import brinonex.quickbuy.QuickBuyProduct

open class FlashSaleDataSourceFactory(
    private val dataManager: AppDataSource,
    var query: FlashSaleItem,
    private val scope: CoroutineScope
) : DataSource.Factory<Long, QuickBuyProduct>() {

    val sourceLiveData = MutableLiveData<ProductPagedDataSource>()

    override fun create(): DataSource<Long, QuickBuyProduct> {
        // Integer division truncates, so 90_500 ms becomes 90 seconds.
        val start = query.startTime / 1000
        val end = query.endTime / 1000
        val queryBuilder = SearchQueries()
            .put(SearchQueries.QueryKey.FLASH_SALE_TYPE, "GOLDEN_TIME")
            .put(SearchQueries.QueryKey.FLASH_SALE_GTE, start.toString())
            .put(SearchQueries.QueryKey.FLASH_SALE_LTE, end.toString())
            .put(SearchQueries.QueryKey.PAGE_SIZE, "20")
            .put(SearchQueries.QueryKey.STORE_CODES, "")
            .put(SearchQueries.QueryKey.FILTER_BY_STORE_CODES, "false")
            .getQueries()

        return ProductPagedDataSource(dataManager, queryBuilder, scope).also {
            sourceLiveData.postValue(it)
        }
    }
}
