/*
 * Saves request under the address's id through the data source. Only when that returns
 * Result2.Success does it ask the view model to reload every address, which also fires
 * onDefaultUpdated if refreshPending was set.
 */
package app.addressbook

import app.gson.Result2
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class SetDefaultContactJob(
    private val viewModel: AddressBookViewModel,
    private val address: UserAddress,
    private val request: UserAddressRequest
) {
    suspend fun run() {
        val result = viewModel.dataManager.saveAddress(address.id, request)
        if (result is Result2.Success) {
            viewModel.fetchAllUserAddresses()
        }
    }
}
