/*
 * Builds paged data sources for the recommendation list. Each create() makes a fresh
 * ProductRecommendPagedDataSource over the same data manager, query map and scope. It posts that
 * source to sourceLiveData so observers can reach the current one.
 */
package app.productlist.recommend

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.data.AppDataSource
import app.product.recommend.ProductRecommendItem as ProductListItem
import kotlinx.coroutines.CoroutineScope

open class ProductRecommendDataSourceFactory(
    private val dataManager: AppDataSource,
    private val scope: CoroutineScope,
    private var queryMap: Map<String, String> = mapOf()
): DataSource.Factory<Long, ProductListItem>() {

    val sourceLiveData = MutableLiveData<ProductRecommendPagedDataSource>()

    override fun create(): DataSource<Long, ProductListItem> {
        val source = ProductRecommendPagedDataSource(dataManager, queryMap, scope)
        // postValue delivers on the main thread later, so observers may see the new source after
        // create has returned.
        sourceLiveData.postValue(source)
        return source
    }
}
