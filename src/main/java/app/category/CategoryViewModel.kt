/*
 * Exposes a paged list of category rows from FeaturedDataSourceFactory and maps the current data
 * source's load states onto the screen's loading, load-more and refresh states. Both observers use
 * observeForever and follow whichever source sourceLiveData holds through switchMap.
 */
package app.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.category2.FeaturedDataSourceFactory
import app.data.AppDataSource
import app.gson.PaymentState
import app.home.category.ListItemModel
import app.ui.base.LoadStateViewModel

class CategoryViewModel(appDataSource: AppDataSource) : LoadStateViewModel<CategoryView>(appDataSource, null) {

    var dataSource = FeaturedDataSourceFactory(appDataSource, scope)
    /**
     * pageSize is the row count of one buildItems call made at construction, so a page holds one
     * full built list. An empty build gives a pageSize of 0, which the paging Config rejects.
     */
    val items: LiveData<PagedList<ListItemModel>> = dataSource.toLiveData(
        config = Config(
            pageSize = dataSource.buildItems().count(),
            prefetchDistance = 10
        )
    )

    init {
        setLoadingState(PaymentState.Done)

        // Cancelled and Failure are copied into the loading state. setLoadMoreState runs only
        // while the loading state is not Done, which init sets before this observer is added.
        dataSource.sourceLiveData.switchMap { it.initialLoadState }.observeForever {
            if (it is PaymentState.Cancelled)
                setLoadingState(PaymentState.Cancelled)
            else if (it is PaymentState.Failure)
                // A new Failure carrying the same throwable is passed on, not the original
                // instance.
                setLoadingState(PaymentState.Failure(it.throwable))

            if (loadingState.value !is PaymentState.Done)
                setLoadMoreState(it)
        }

        // The source's afterLoadState is passed on unchanged as the refresh state.
        dataSource.sourceLiveData.switchMap { it.afterLoadState }.observeForever {
            setRefreshState(it)
        }
    }
}
