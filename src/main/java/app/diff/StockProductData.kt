package app.diff

import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince

/**
 * A product with its quantity and its warehouses by province
 */
data class StockProductData(
    var product: Product,
    var quantity: Int,
    val provinces: List<WarehouseByProvince> = emptyList()
)
