/*
 * Base view model that holds its view weakly, exposes a loading state as LiveData, and derives
 * store codes from the data source's warehouse.
 */
package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.event.ScreenEventTracker
import app.data.AppDataSource
import app.gson.PaymentState
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

abstract class ViewBoundViewModel<VIEW>(
    val dataManager: AppDataSource,
    val tracker: ScreenEventTracker? = null
) : ViewModel() {

    var loadingState = MutableLiveData<PaymentState>(PaymentState.Idle)
    /**
     * A weak reference lets the view be collected while this model lives on, so view reads null
     * afterwards.
     */
    private var viewRef: WeakReference<VIEW>? = null
    protected val remoteConfig = dataManager.getRemoteConfig()
    protected val storeCodes: String
        get() {
            // Null or empty store lists give ""; example: ["A","B"] gives "A,B".
            return dataManager.getWarehouse()?.store_codes?.takeIf {
                it.isNotEmpty()
            }?.joinToString(",") ?: ""
        }
    var scope: CoroutineScope = viewModelScope
    var view: VIEW?
        get() = viewRef?.get()
        set(value) {
            viewRef = WeakReference(value)
        }

    fun setLoadingState(paymentState: PaymentState) {
        loadingState.value = paymentState
    }
}
