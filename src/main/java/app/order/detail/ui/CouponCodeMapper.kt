/*
 * Yields the order's coupon code from the view model's coupon promotion, or empty text when there
 * is none.
 */
package app.order.detail.ui

import androidx.arch.core.util.Function
import vn.synoren.android.brinonex.data.model.db.om.Order

class CouponCodeMapper(private val viewModel: OrderDetailViewModel) : Function<Order, String> {
    override fun apply(data: Order): String {
        return viewModel.getCouponPromotion(data)?.coupon ?: ""
    }
}
