/*
 * Implemented by the location picker so that it can be closed, given search text and told the
 * final province, district and optional ward.
 */
package app.injection.shippingaddress

import vn.synoren.android.brinonex.data.model.db.location.District
import vn.synoren.android.brinonex.data.model.db.location.Province
import vn.synoren.android.brinonex.data.model.db.location.Ward

interface ChooseLocationView {
    fun closeView()
    fun setSearchText(text: String)
    fun onLocationChosen(province: Province, district: District, ward: Ward?)
}
