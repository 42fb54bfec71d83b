/*
 * Supplies the request list for a category's detail page, all scoped to parentCategory: popular
 * brands, child categories, up to 10 recommended and 10 top-promotion products, then a paged
 * product request given 20.
 */
package app.category2

import app.data.AppDataSource
import app.home.category.CategoryRequest
import kotlinx.coroutines.CoroutineScope
import vn.synoren.android.brinonex.data.model.db.MenuItem

class DefaultDataSourceFactory(dataManager: AppDataSource, scope: CoroutineScope, private val parentCategory: MenuItem) :
    ProductDataSourceFactory(dataManager, scope, parentCategory) {
    override fun buildItems() = listOf(
        CategoryRequest.PopularBrandsRequest(parentCategory),
        CategoryRequest.ChildCategoriesRequest(parentCategory),
        CategoryRequest.RecommendProductsRequest(parentCategory, limit = 10),
        CategoryRequest.TopPromotionProductsRequest(parentCategory, limit = 10),
        CategoryRequest.PagedProductRequest(parentCategory, 20),
    )
}
