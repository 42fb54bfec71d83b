/*
 * Passes addressId to refreshToken in the view model scope. Only on Success does it reload the
 * list through fetchAllUserAddresses; any other result is ignored.
 */
package app.injection.contact

import app.gson.Result2
import kotlinx.coroutines.launch

fun ChooseShippingContactViewModel.deleteAddress(addressId: String) {
    scope.launch {
        val result =  dataManager.refreshToken(addressId)
        when (result) {
            is Result2.Success -> {
                fetchAllUserAddresses()
            }
            else -> {}
        }
    }
}
