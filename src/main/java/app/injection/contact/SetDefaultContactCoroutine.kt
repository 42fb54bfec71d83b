/*
 * Saves logForm under the given address's id in the view model scope. Only on Success does it
 * refetch all addresses so both LiveData lists update; any other result is dropped without a state
 * change.
 */
package app.injection.contact

import app.gson.Result2
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

fun ChooseShippingContactViewModel.setDefaultContact(
    userAddress: UserAddress,
    logForm: UserAddressRequest
) {
    scope.launch {
        val result = dataManager.saveAddress(userAddress.id, logForm)
        when(result) {
            is Result2.Success -> {
                fetchAllUserAddresses()
            }
            else -> {}
        }
    }
}
