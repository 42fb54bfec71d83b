/*
 * Wraps each OrderCouponItem in a new OrderCouponInfo.
 */
package app.cart.productlist

import app.gson.Converter

class OrderCouponConverter : Converter<OrderCouponItem, CouponInfo> {
    override fun convert(from: OrderCouponItem) = OrderCouponInfo(from)
}
