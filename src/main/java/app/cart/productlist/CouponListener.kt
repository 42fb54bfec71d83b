/*
 * Callbacks for clearing the cart and choosing an order coupon.
 */
package app.cart.productlist

interface CouponListener {
    fun onClearCart()
    fun onCouponSelected(orderCouponItem: OrderCouponItem)
}
