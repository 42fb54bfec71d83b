package app.cart

/**
 * The cart's totals as shown under the cart and in its price breakdown.
 */
interface OrderSummary {
    /** What the selected lines cost, after every discount and with the shipping fees, in dong. */
    fun getFormattedTotal(): CharSequence

    /** The sellers of the selected lines, in cart order. */
    fun sellerIds(): List<Int>
}
