/*
 * Converter that wraps each OrderStatusItem in a new OrderStatusItemDisplay and passes itself
 * along, so the display can read the context and shipping configs held here.
 */
package app.order.management.status

import android.content.Context
import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.orderstatus.OrderStatusItem

class OrderStatusDisplayConverter(
    val context: Context,
    val shippingConfigs: List<ShippingFee>
) : Converter<OrderStatusItem, OrderStatusDisplay> {
    override fun convert(model: OrderStatusItem): OrderStatusDisplay {
        return OrderStatusItemDisplay(
            converter = this,
            statusItem = model
        )
    }
}
