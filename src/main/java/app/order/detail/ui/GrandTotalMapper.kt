/*
 * Turns the order's grand total into display text with formatCurrencyWithDong and needs no view
 * model state.
 */
package app.order.detail.ui

import androidx.arch.core.util.Function
import app.gson.formatCurrencyWithDong
import vn.synoren.android.brinonex.data.model.db.om.Order

class GrandTotalMapper : Function<Order, String> {
    override fun apply(data: Order): String {
        return data.grandTotal.formatCurrencyWithDong()
    }
}
