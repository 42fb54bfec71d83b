/*
 * An abstract page-keyed paging source that loads numbered pages inside the supplied coroutine
 * scope. loadInitial requests page 1 and loadAfter requests the key it is given. Both build
 * request parameters with buildParams and call fetchResponse. On Result2.Success they publish the
 * raw response to items, update hasMore through checkHasMore, map the response to rows with
 * fetchItems and pass the rows and the next key to the paging callback. Progress and errors go to
 * initialState or afterState, and hasMore is shared between the two loads.
 */
package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.gson.PaymentState
import app.gson.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BasePagedDataSource<T, R>(
    var scope: CoroutineScope,
    var query: Map<String, String>
) : PageKeyedDataSource<Long, T>() {

    val items = MutableLiveData<R>()

    val initialState = MutableLiveData<PaymentState>(PaymentState.Idle)

    val afterState = MutableLiveData<PaymentState>(PaymentState.Idle)

    val totalCount = MutableLiveData<Int>()

    /**
     * Starts true; after each successful load it holds checkHasMore's answer for the following
     * page key.
     */
    var hasMore = true

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, T>) {
        Timber.d("loadAfter")
        // Once checkHasMore has reported no next page, later calls return without fetching and
        // without calling the callback.
        if (!hasMore)
            return

        scope.launch {
            afterState.value = PaymentState.Done
            when (val response = fetchResponse(buildParams(query, params.key, params.requestedLoadSize))) {
                is Result2.Success -> {
                    afterState.value = PaymentState.Cancelled
                    // For example, loading key 3 asks checkHasMore about key 4 and passes 4 to the
                    // callback as the next key.
                    hasMore = checkHasMore(response.data, params.key + 1)
                    items.value = response.data
                    val result = fetchItems(response.data)
                    callback.onResult(
                        result,
                        params.key + 1
                    )
                }
                is Result2.Failure -> {
                    afterState.value = PaymentState.Failure(response.exception)
                }
            }
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, T>) {

    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, T>) {
        Timber.d("loadInitial")
        scope.launch {
            // The first page is numbered 1, so the first loadAfter receives key 2.
            val page = 1L
            initialState.value = PaymentState.Done
            when (val response = fetchResponse(buildParams(query, page, params.requestedLoadSize))) {
                is Result2.Success -> {
                    initialState.value = PaymentState.Cancelled
                    // totalCount is set only here, from countItems.
                    totalCount.value = countItems(response.data)
                    hasMore = checkHasMore(response.data, page + 1)
                    items.value = response.data
                    val result = fetchItems(response.data)
                    callback.onResult(
                        result,
                        null,
                        page + 1
                    )
                }
                is Result2.Failure -> {
                    initialState.value = PaymentState.Failure(response.exception)
                }
            }
        }
    }

    abstract suspend fun fetchItems(data: R?): List<T>

    /**
     * This returns 0 unless a subclass overrides it.
     */
    open fun countItems(data: R?): Int {
        return 0
    }

    abstract suspend fun fetchResponse(params: Map<String, String>): Result2<R>

    abstract fun checkHasMore(data: R?, key: Long): Boolean

    abstract fun buildParams(query: Map<String, String>, key: Long, pageSize: Int): Map<String, String>
}
