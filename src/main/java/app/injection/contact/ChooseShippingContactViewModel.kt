/*
 * Loads the user's saved addresses and publishes them two ways: as the raw list in userAddresses,
 * and as adapter rows in contactItems. fetchAllUserAddresses builds a query and calls
 * loadAddresses in the view model scope. It then fills both LiveData values and settles the
 * loading state. The delete and set-default extensions call it again after a successful change.
 * Set pendingRefresh before a fetch to get one refreshList call once that fetch succeeds.
 */
package app.injection.contact

import analytics.event.ScreenEventTracker
import androidx.lifecycle.MutableLiveData
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result2
import app.query.ClientQueries
import app.ui.base.ViewBoundViewModel as BaseViewModel
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class ChooseShippingContactViewModel constructor(
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker
) : BaseViewModel<ShippingContactView>(dataManager, trackingHelper) {

    /**
     * The next successful fetch reads this and resets it to false, so each setting causes at most
     * one refreshList.
     */
    var pendingRefresh = false
    val userAddresses = MutableLiveData<List<UserAddress>>()
    val contactItems = MutableLiveData<List<ShippingContactItem>>(emptyList())

    fun fetchAllUserAddresses() {
        setLoadingState(PaymentState.Done)
        val query = ClientQueries.buildClientQueries("vinmart")
        scope.launch {
            val result = dataManager.loadAddresses(query)
            when (result) {
                is Result2.Success -> {
                    userAddresses.value = result.data
                    // Adding a new address is only allowed below 10 saved addresses
                    val isAllowAdd = result.data.orEmpty().size < 10
                    // Saved addresses become type 1 rows in server order, followed by one type 2
                    // row. With 3 addresses the list has 4 items and the last is enabled; with 10
                    // it has 11 and the last is disabled.
                    contactItems.value = mutableListOf<ShippingContactItem>().apply {
                        addAll(result.data.orEmpty().map {
                            ShippingContactItem(
                                1,
                                it
                            )
                        })
                        add(ShippingContactItem(2, null, isAllowAdd))
                    }
                    if (pendingRefresh) {
                        view?.refreshList()
                        pendingRefresh = false
                    }
                    setLoadingState(PaymentState.Cancelled)
                }
                is Result2.Failure -> setLoadingState(PaymentState.Failure(result.exception))
            }
        }
    }

    fun showAddressPicker() {
        tracker?.trackContentEvent(ButtonEvents.btnAddNewAddress())
        // Does nothing until a fetch has succeeded, because userAddresses starts without a value.
        userAddresses.value?.run { view?.showAddresses(this, null) }
    }
}
