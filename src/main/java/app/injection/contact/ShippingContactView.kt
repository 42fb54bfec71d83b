/*
 * Callbacks the view offers its view model: loading, showing addresses, and refreshing the list.
 */
package app.injection.contact

import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

interface ShippingContactView {
    fun showLoading()
    fun showAddresses(userAddresses: List<UserAddress>, selected: UserAddress?)
    fun refreshList()
}
