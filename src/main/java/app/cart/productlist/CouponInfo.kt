/*
 * Read-only view of an order coupon's code, name and state.
 */
package app.cart.productlist

interface CouponInfo {
    val coupon: String

    fun isDisabledInUI(): Boolean

    fun getPromotionName(): String

    fun hasAppliedCoupon(): Boolean
}
