/*
 * Formats the coupon promotion's discount as a negative currency amount, and gives empty text when
 * the order has no coupon promotion.
 */
package app.order.detail.ui

import androidx.arch.core.util.Function
import app.gson.CurrencyFormatter
import vn.synoren.android.brinonex.data.model.db.om.Order

class DiscountTextMapper(private val viewModel: OrderDetailViewModel) : Function<Order, String> {
    override fun apply(data: Order): String {
        return viewModel.getCouponPromotion(data)?.run { CurrencyFormatter.formatNegativeCurrency(discount) } ?: ""
    }
}
