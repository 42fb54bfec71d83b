/*
 * Loads point history in pages of twenty and exposes it as list rows through LiveData. loadInit
 * resets paging, then fetches the total and the first page on the IO dispatcher and builds the
 * rows. loadMore appends later pages using the shared page counter, which becomes -1 once a short
 * page arrives. hasMore tells observers whether more pages may exist. loadInit must run before
 * loadMore so that the counter and the row list are set up.
 */
package app.pointhistory

import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result2
import app.query.ClientQueries
import app.ui.base.LoadStateViewModel
import analytics.event.ScreenEventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.synoren.android.brinonex.data.model.db.PointHistory

class PointHistoryViewModel(dataManager: AppDataSource, trackingHelper: ScreenEventTracker) :
    LoadStateViewModel<PointHistoryView>(dataManager, trackingHelper) {

    /**
     * Chooses which state loadInit reports: the load-more state when true, the loading state when
     * false.
     */
    var isActive: Boolean = false
    private val pageSize: Int = 20
    /**
     * This is the next page to request. A value of -1 means no further pages, and loadMore checks
     * for it before fetching.
     */
    var page = 1

    private val _historyData: MutableLiveData<List<PointHistoryItem>> = MutableLiveData()
    val hasMore = MutableLiveData<Boolean>(false)
    fun getHistoryData() = _historyData

    private suspend fun fetchPointHistories(page: Int): List<PointHistory> {
        val queries = ClientQueries().apply {
            put(ClientQueries.ClientQueryKey.CLIENT_CODE, "vinmart")
            put(ClientQueries.ClientQueryKey.ACTION_TYPE_FILTER, "Order")
            put(ClientQueries.ClientQueryKey.PAGE, page.toString())
            put(ClientQueries.ClientQueryKey.PAGE_SIZE, pageSize.toString())
        }

        // Any non-success result, or a success with null data, yields an empty list, and callers
        // treat that as the last page.
        val result = dataManager.loadPointHistory(queries.getQueries())
        return if (result is Result2.Success) {
            result.data.orEmpty()
        } else {
            emptyList()
        }
    }

    private suspend fun fetchTotalPoint(): Int {
        val queries = ClientQueries().apply {
            put(ClientQueries.ClientQueryKey.CLIENT_CODE, "vinmart")
        }
        val result = dataManager.countOrders(queries.getQueries())
        return if (result is Result2.Success) {
            (result.data ?: 0)
        } else {
            0
        }
    }

    fun loadInit() = scope.launch {
        if (isActive) {
            setLoadMoreState(PaymentState.Done)
        } else {
            setLoadingState(PaymentState.Done)
        }

        page = 1

        val totalPoint = withContext(Dispatchers.IO) {
            fetchTotalPoint()
        }

        val histories = withContext(Dispatchers.IO) {
            fetchPointHistories(page)
        }

        val items = mutableListOf<PointHistoryItem>()
        // When the total is zero, or fetching it failed, only the empty row is shown, even if
        // histories were returned.
        if (totalPoint > 0) {
            items.add(PointHistoryItem.TotalPointItem(totalPoint))
            if (histories.isNotEmpty()) {
                items.add(PointHistoryItem.HeaderItem("L\u1ecbch s\u1eed"))
                histories.forEach { history ->
                    items.add(PointHistoryItem.HistoryItem(history))
                }
            }
        } else {
            items.add(PointHistoryItem.EmptyItem.EMPTY)
        }

        _historyData.value = items
        // For example, if 20 rows are returned, page goes from 1 to 2 and hasMore becomes true. If
        // 7 rows are returned, page becomes -1 and hasMore becomes false.
        if (histories.size < pageSize) {
            page = -1
            hasMore.value = false
        } else {
            page++
            hasMore.value = true
        }

        if (isActive) {
            setLoadMoreState(PaymentState.Cancelled)
        } else {
            setLoadingState(PaymentState.Cancelled)
        }
    }

    fun loadMore() = scope.launch {
        setRefreshState(PaymentState.Done)

        // This stops further requests after the last page, and it also resets the refresh state
        // set just above.
        if (page == -1) {
            setRefreshState(PaymentState.Cancelled)
            return@launch
        }

        val histories = withContext(Dispatchers.IO) {
            fetchPointHistories(page)
        }

        // Unlike loadInit, the full-page branch leaves hasMore unchanged.
        if (histories.size < pageSize) {
            page = -1
            hasMore.value = false
        } else {
            page++
        }

        // Builds a new list from the current rows plus the new history rows, so existing header
        // and total rows stay at the top.
        val currentHistoryData = _historyData.value ?: emptyList()
        val updateItems = mutableListOf<PointHistoryItem>()
        updateItems.addAll(currentHistoryData)
        histories.forEach { history ->
            updateItems.add(PointHistoryItem.HistoryItem(history))
        }
        _historyData.value = updateItems

        setRefreshState(PaymentState.Cancelled)
    }

}
