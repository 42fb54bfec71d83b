/*
 * Derives coupon display values from an OrderCouponItem whose coupon may be null, falling back to
 * empty strings or false.
 */
package app.cart.productlist

import app.gson.CurrencyFormatter
import vn.synoren.android.brinonex.data.model.db.Promotion

class OrderCouponInfo(private val orderCouponItem: OrderCouponItem) : CouponInfo {

    override val coupon: String
        get() = orderCouponItem.coupon?.coupon ?: ""

    override fun isDisabledInUI() = (orderCouponItem.coupon?.base as? Promotion.Definition)?.disabledInUI ?: false

    /**
     * The "name" is the coupon's discount formatted as a negative currency amount.
     */
    override fun getPromotionName(): String =
        orderCouponItem.coupon?.let { CurrencyFormatter.formatNegativeCurrency(it.discount) }
            ?: ""

    /**
     * True only when both a coupon code and a formatted discount are present.
     */
    override fun hasAppliedCoupon() = coupon.isNotEmpty() && getPromotionName().isNotEmpty()
}
