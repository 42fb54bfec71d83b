/*
 * Loads the user's saved addresses and publishes them as LiveData, once as the raw UserAddress
 * list and once as ShippingContactItem rows. The delete and save actions each run a job that calls
 * the data source and, on success, calls fetchAllUserAddresses again, so every successful change
 * reloads the whole list. refreshPending is the state shared with those reloads: the next
 * successful load reports onDefaultUpdated once and then clears it.
 */
package app.addressbook

import analytics.event.ScreenEventTracker
import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result2
import app.injection.contact.ShippingContactItem
import app.query.ClientQueries
import app.ui.base.ViewBoundViewModel as BaseViewModel
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class AddressBookViewModel(
        dataManager: AppDataSource,
        trackingHelper: ScreenEventTracker
) : BaseViewModel<AddressBookView>(dataManager, trackingHelper) {

    /**
     * Set by callers before a reload. It is read and cleared only in the success branch, so after
     * a failed load it stays set for the next attempt.
     */
    var refreshPending: Boolean = false
    val addresses = MutableLiveData<List<UserAddress>>()
    val addressItems = MutableLiveData<List<ShippingContactItem>>(emptyList())

    fun fetchAllUserAddresses() {

        // The loading state is set before the request. Success later sets Cancelled, and a failure
        // sets Failure carrying the exception.
        setLoadingState(PaymentState.Done)
        val clientQueries = ClientQueries.buildClientQueries("vinmart")

        scope.launch {
            val result = dataManager.loadAddresses(clientQueries)
            if (result is Result2.Success) {
                addresses.value = result.value
                // orEmpty turns a null result value into an empty item list, although addresses
                // still receives the null. Each address becomes one row with itemType 1.
                val contactItems = result.value.orEmpty().map {
                    ShippingContactItem(
                        itemType = 1,
                        userAddress = it
                    )
                }
                addressItems.value = contactItems
                if (refreshPending) {
                    view?.onDefaultUpdated()
                    refreshPending = false
                }
                setLoadingState(PaymentState.Cancelled)
            } else if (result is Result2.Failure) {
                setLoadingState(PaymentState.Failure(result.exception))
            }
        }
    }

    fun showCurrentAddresses() {
        // Does nothing until a load has succeeded, and passes null as the invalid address.
        addresses.value?.let {
            view?.showAddresses(it, null)
        }
    }

    /** The address book's delete action (the name is the one its caller uses): deletes [address], then reloads the list. */
    fun setDefaultUserAddress(address: UserAddress) {
        scope.launch { DeleteAddressJob(this@AddressBookViewModel, address).run() }
    }

    /** Saves [request] under [address]'s id (the set-default action sends it with isDefault), then reloads the list. */
    fun updateUserAddress(address: UserAddress, request: UserAddressRequest) {
        scope.launch { SetDefaultContactJob(this@AddressBookViewModel, address, request).run() }
    }
}
