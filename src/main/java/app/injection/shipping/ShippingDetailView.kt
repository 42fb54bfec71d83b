/*
 * Callbacks to the shipping detail screen, reporting when an address is created or updated and
 * when a province, district and optional ward have been chosen.
 */
package app.injection.shipping

import vn.synoren.android.brinonex.data.model.db.location.District
import vn.synoren.android.brinonex.data.model.db.location.Province
import vn.synoren.android.brinonex.data.model.db.location.Ward
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

interface ShippingDetailView {

    fun showLoading()
    fun onCreateSuccess(userAddress: UserAddress)
    fun onUpdateSuccess()
    fun onLocationSaved(province: Province, district: District, ward: Ward?)

}
