/*
 * Supplies the request list for the page with no parent category: popular categories given 4, then
 * child categories of null.
 */
package app.category2

import app.data.AppDataSource
import app.home.category.CategoryRequest
import kotlinx.coroutines.CoroutineScope

class FeaturedDataSourceFactory(dataManager: AppDataSource, scope: CoroutineScope) :
    ProductDataSourceFactory(dataManager, scope, null) {

    override fun buildItems() = listOf(
        CategoryRequest.PopularCategoriesRequest(4),
        CategoryRequest.ChildCategoriesRequest(null)
    )
}
