/*
 * Builds an OrderSummary whose texts are recomputed from the cart at each call, with nothing
 * cached. The first value of getTotals(null) feeds the title and the second the total. Selected
 * order-level discounts are split by whether the promotion carries a coupon.
 */
package app.cart

import app.extensions.getTotals
import app.extensions.isAppliedOnOrder
import app.gson.Converter
import app.gson.CurrencyFormatter
import app.gson.getSellerIds
import app.order.model2.Cart

/**
 * Summarises a cart from its own totals ([getTotals] over every seller).
 */
class DefaultOrderSummaryFactory : Converter<Cart, OrderSummary> {
    override fun convert(input: Cart): OrderSummary = object : OrderSummary {
        override fun getFormattedTotal(): CharSequence =
            CurrencyFormatter.formatCurrencyWithDong(input.getTotals(null).second)

        override fun sellerIds(): List<Int> = getSellerIds(input, false)

        override fun getTitleText(): CharSequence = CurrencyFormatter.formatCurrencyWithDong(input.getTotals(null).first)

        // Example: selected order-level promotions of 20000 with no coupon and 50000 with a coupon
        // give -20000 here and -50000 in the discount text below.
        override fun getPriceText(): CharSequence = CurrencyFormatter.formatCurrencyWithDong(-orderDiscount(false))

        override fun getDiscountText(): CharSequence = CurrencyFormatter.formatCurrencyWithDong(-orderDiscount(true))

        override fun getSubtitleText(): CharSequence =
            CurrencyFormatter.formatCurrencyWithDong(input.shippingFee.values.sum() + input.technicalSupportFee.values.sum())

        override fun getStatusText(): CharSequence = ""

        // coupons false keeps promotions whose coupon is null or blank, and true keeps those with
        // a non-blank coupon; unselected promotions and those not applied on the order drop out
        // first.
        private fun orderDiscount(coupons: Boolean) = input.promotions
            .filter { it.selected && it.isAppliedOnOrder(null) && it.coupon.isNullOrBlank() != coupons }
            .sumOf { it.discount }
    }
}
