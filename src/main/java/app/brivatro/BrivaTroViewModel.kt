/*
 * Holds the state of the time-range product screen: the slot list, the chosen slot, its index, the
 * time left in it and a paged list of its products. The init block picks a starting slot from
 * DateUtils.flashSaleSlots. It then observes the paging source's load states to drive the loading,
 * load-more and refresh states. selectPeriod swaps the query on the shared data source factory and
 * invalidates the current source, so the paged list reloads for the new slot.
 */
package app.brivatro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.data.AppDataSource
import app.flashsale.product.model.FlashSaleDataSourceFactory
import app.flashsale.product.model.FlashSaleItem
import app.gson.DateUtils
import app.gson.PaymentState
import app.ui.base.LoadStateViewModel

class BrivaTroViewModel(dataManager: AppDataSource) :
        LoadStateViewModel<ProductCallback>(dataManager) {

    /**
     * Time range list
     */
    val periods = MutableLiveData<List<FlashSaleItem>>()

    /**
     * Index of the selected time range
     */
    val selectedPeriodIndex = MutableLiveData<Int>(-1)

    /**
     * The selected time range
     */
    val selectedPeriod = MutableLiveData<FlashSaleItem>()

    /**
     * Milliseconds until the selected period expires
     */
    val remainingTime = MutableLiveData<Long>(0)

    /**
     * Pages hold 20 items with placeholders, and the next page starts loading when 5 items from
     * the end remain.
     */
    val pagedListConfig: PagedList.Config =
            PagedList
                    .Config
                    .Builder()
                    .setEnablePlaceholders(true)
                    .setInitialLoadSizeHint(20)
                    .setPageSize(20)
                    .setPrefetchDistance(5)
                    .build()

    /**
     * Built on first use from whatever selectedPeriod holds then, with a 0-to-0 slot as fallback.
     * init sets selectedPeriod before first touching this, so the first query is the starting
     * slot.
     */
    private val productListDataFactory: FlashSaleDataSourceFactory by lazy {
        FlashSaleDataSourceFactory(dataManager, selectedPeriod.value ?: FlashSaleItem(0L, 0L), viewModelScope)
    }

    /**
     * Maps each loaded item to its product, and paging starts from key 1.
     */
    val brivaTroProductsLiveData by lazy {
        productListDataFactory.map { it.product }.toLiveData(pagedListConfig, initialLoadKey = 1L)
    }

    init {
        val slots: List<FlashSaleItem> = DateUtils.flashSaleSlots

        periods.value = slots

        val selectedPeriod = slots
                .indexOfFirst {
                    val now = System.currentTimeMillis()

                    // A slot is running when startTime <= now < endTime. With now at 1000, a slot
                    // from 900 to 1000 is not running, while one from 900 to 1001 is.
                    !(it.startTime > now || it.endTime <= now)
                }

        val upcomingPeriod = slots.indexOfFirst {
            System.currentTimeMillis() < it.startTime
        }

        val expiredPeriod = slots
                .indexOfFirst {
                    System.currentTimeMillis() > it.endTime
                }

        // Prefer the running period, then the next upcoming one, then an expired one
        val index = selectedPeriod
                .takeIf { it >= 0 }
                ?: upcomingPeriod
                        .takeIf { it >= 0 }
                ?: expiredPeriod
                        .takeIf { it >= 0 }
                ?: -1

        // Reached when no slot passes any of the three tests, for example when the slot list is
        // empty.
        if (index == -1) {
            throw RuntimeException("BrivaTro periods are not valid")
        }

        selectedPeriodIndex.value = index
        this.selectedPeriod.value = slots[index]

        // Negative when the chosen slot has already ended: an end of 1000 at now 1500 gives -500.
        remainingTime.value = slots[index].endTime - System.currentTimeMillis()

        // Starts as Done, so the initial-state observer below ignores every state except Cancelled
        // until the loading state changes.
        setLoadingState(PaymentState.Done)

        // switchMap follows whichever source the factory currently publishes, so states keep
        // arriving after selectPeriod invalidates one and a new source replaces it. observeForever
        // is not tied to any lifecycle.
        productListDataFactory.sourceLiveData.switchMap { it.initialState }
                .observeForever {
                    // A Cancelled initial load replaces Done, which lets the check below forward
                    // it as the load-more state too.
                    if (it == PaymentState.Cancelled) {
                        setLoadingState(PaymentState.Cancelled)
                    }

                    if (loadingState.value != PaymentState.Done) {
                        setLoadMoreState(it)
                    }
                }

        // Load states after the first page become the refresh state.
        productListDataFactory.sourceLiveData.switchMap { it.afterState }
                .observeForever {
                    setRefreshState(it)
                }

    }

    /**
     * Storing the query alone does not reload anything. Invalidating the current source makes the
     * paged list ask the factory for a new source, so the stored query takes effect then. If no
     * source exists yet, only the query is stored.
     */
    fun selectPeriod(period: FlashSaleItem) {
        productListDataFactory.query = period
        productListDataFactory.sourceLiveData.value?.invalidate()
    }
}
