/*
 * Base Paging factory that builds a CategoryDetailDataSource from the request list each subclass
 * supplies.
 */
package app.category2

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.category.CategoryDetailDataSource
import app.data.AppDataSource
import app.home.category.CategoryRequest
import app.home.category.ListItemModel
import kotlinx.coroutines.CoroutineScope
import vn.synoren.android.brinonex.data.model.db.MenuItem

abstract class ProductDataSourceFactory(
    private val dataManager: AppDataSource,
    private val scope: CoroutineScope,
    private val parentCategory: MenuItem?
) : DataSource.Factory<Int, ListItemModel>() {
    val sourceLiveData = MutableLiveData<CategoryDetailDataSource>()

    /**
     * Paging calls this whenever it needs a new source, such as after invalidation, so each source
     * gets a fresh buildItems() list. postValue lets observers of sourceLiveData reach the newest
     * source even when this runs off the main thread.
     */
    override fun create(): DataSource<Int, ListItemModel> {
        val source = CategoryDetailDataSource(
            dataManager,
            parentCategory,
            scope,
            buildItems()
        )
        sourceLiveData.postValue(source)
        return source
    }

    abstract fun buildItems(): List<CategoryRequest>
}
