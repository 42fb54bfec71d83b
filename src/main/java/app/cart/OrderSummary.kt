package app.cart

/**
 * The cart's totals as shown under the cart and in its price breakdown.
 */
interface OrderSummary {
    /** What the selected lines cost, after every discount and with the shipping fees, in dong. */
    fun getFormattedTotal(): CharSequence

    /** The sellers of the selected lines, in cart order. */
    fun sellerIds(): List<Int>

    /** The selected lines' total before order-level promotions, coupons and fees (price breakdown). */
    fun getTitleText(): CharSequence

    /** The discount of the selected order-level promotions that need no coupon. */
    fun getPriceText(): CharSequence

    /** The discount of the applied coupons. */
    fun getDiscountText(): CharSequence

    /** The shipping and technical support fees. */
    fun getSubtitleText(): CharSequence

    /** A note under the breakdown; a cart has none. */
    fun getStatusText(): CharSequence
}
