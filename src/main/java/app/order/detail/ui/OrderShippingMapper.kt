/*
 * Builds the shipping text with formatNonDiscountedTotal from the order and the view model's
 * shipping fees, read each time the order changes.
 */
package app.order.detail.ui

import androidx.arch.core.util.Function
import app.gson.formatNonDiscountedTotal
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderShippingMapper(private val viewModel: OrderDetailViewModel) : Function<Order, String?> {
    override fun apply(data: Order): String? {
        return formatNonDiscountedTotal(data, viewModel.shippingFees)
    }
}
