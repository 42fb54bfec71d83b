/*
 * Shows the discount of the first promotion flagged isPromotionForOrder as negative currency. If
 * there is no such promotion or its discount is null, the text is empty.
 */
package app.order.detail.ui

import androidx.arch.core.util.Function
import app.gson.CurrencyFormatter
import vn.synoren.android.brinonex.data.model.db.om.Order

class PromotionDiscountMapper : Function<Order, String> {
    override fun apply(data: Order): String {
        val promotion = data.promotions?.firstOrNull { it.isPromotionForOrder }
        return promotion?.discount?.let { CurrencyFormatter.formatNegativeCurrency(it) } ?: ""
    }
}
