/*
 * Callbacks the address book view model uses to drive its screen.
 */
package app.addressbook

import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

interface AddressBookView {
    fun navigateBack()
    fun showAddresses(addresses: List<UserAddress>, invalidAddress: UserAddress?)
    fun onDefaultUpdated()
}
