package app.factory

import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince

suspend fun MainViewModel.setSelectedWarehouse(warehouse: WarehouseByProvince) {
    // Both carts are emptied and data is synced before the new warehouse is saved.
    cartHelper.clearCart()
    dataManager.clearCart()
    dataManager.syncData()
    dataManager.saveWarehouse(warehouse)
    this.warehouse.value = warehouse
}
