package app.cart

import app.extensions.getTotals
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
    }
}
