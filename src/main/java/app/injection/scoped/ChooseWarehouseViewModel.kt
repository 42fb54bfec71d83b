/*
 * Builds the list the choose-warehouse sheet displays from one seller's warehouses, loaded through
 * the injected AppDataSource.
 */
package app.injection.scoped

import analytics.event.ScreenEventTracker
import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince

class ChooseWarehouseViewModel(dataManager: AppDataSource, trackingHelper: ScreenEventTracker) : ViewBoundViewModel<Any?>(dataManager, trackingHelper) {

    /**
     * The result is empty when no such seller exists or it has no warehouses. Otherwise a null
     * comes first, so 3 warehouses give a list of 4.
     */
    suspend fun getAllWarehouses(): List<WarehouseByProvince?> {
        val provinceList = mutableListOf<WarehouseByProvince?>()
        // warehouses of the seller with id 4
        val sellerWarehouses =
            dataManager.loadSellers()?.find { it.id == 4 }?.warehouses
        if (sellerWarehouses?.isNotEmpty() == true) {
            provinceList.add(null)
            provinceList.addAll(sellerWarehouses)
        }
        return provinceList
    }
}
