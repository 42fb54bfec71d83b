/*
 * Calls the data source's refreshToken with the address id. Only a Result2.Success result reloads
 * the view model's address list; any other result does nothing.
 */
package app.addressbook

import app.gson.Result2
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

class DeleteAddressJob(private val viewModel: AddressBookViewModel, private val address: UserAddress) {
    suspend fun run() {
        val result = viewModel.dataManager.refreshToken(address.id)
        if (result is Result2.Success) {
            viewModel.fetchAllUserAddresses()
        }
    }
}
