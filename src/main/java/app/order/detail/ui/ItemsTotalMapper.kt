/*
 * Computes the items total with getShippingItemPrice from the order's line items and the view
 * model's current shipping fees, then formats it with formatCurrencyWithDong.
 */
package app.order.detail.ui

import androidx.arch.core.util.Function
import app.gson.formatCurrencyWithDong
import app.gson.getShippingItemPrice
import vn.synoren.android.brinonex.data.model.db.om.Order

class ItemsTotalMapper(private val viewModel: OrderDetailViewModel) : Function<Order, String> {
    override fun apply(data: Order): String {
        return getShippingItemPrice(data.items, viewModel.shippingFees).formatCurrencyWithDong()
    }

}
