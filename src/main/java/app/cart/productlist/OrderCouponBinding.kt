/*
 * Converts a coupon item into its CouponInfo once, when constructed.
 */
package app.cart.productlist

class OrderCouponBinding(
    converter: OrderCouponConverter,
    val orderCouponItem: OrderCouponItem,
    val couponListener: CouponListener?
) {
    val info: CouponInfo = converter.convert(orderCouponItem)
}
