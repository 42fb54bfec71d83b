/*
 * A view-model base that adds two observable load states, one for refresh and one for loading
 * more. Both start at PaymentState.Idle. The setters assign value directly, so they must be called
 * on the main thread.
 */
package app.ui.base

import analytics.event.ScreenEventTracker
import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.gson.PaymentState

abstract class LoadStateViewModel<VIEW>(dataManager: AppDataSource, tracker: ScreenEventTracker? = null) :
    ViewBoundViewModel<VIEW>(dataManager, tracker) {


    var refreshState = MutableLiveData<PaymentState>(PaymentState.Idle)

    var loadMoreState = MutableLiveData<PaymentState>(PaymentState.Idle)

    fun setLoadMoreState(state: PaymentState) {
        loadMoreState.value = state
    }

    fun setRefreshState(state: PaymentState) {
        refreshState.value = state
    }
}
