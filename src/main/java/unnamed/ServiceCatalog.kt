/*
 * Maps service number 1 to a fixed service item config with its SKU and display name.
 */
package unnamed

import app.order.model2.ServiceItemConfig

object ServiceCatalog {
    val services = mapOf(
        1 to ServiceItemConfig(
            sku = "1702079",
            name = "Phí dịch vụ giao hàng tận nơi+hỗ trợ kỹ thuật"
        )
    )
}
