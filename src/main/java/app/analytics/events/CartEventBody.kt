/*
 * Carries one cart item's product, prices, coupon, promotions, quantity, currency and status as an
 * event body, with Gson @Expose on every field and a default for each.
 */
package app.analytics.events

import app.tracker.payload.EventBody
import com.google.gson.annotations.Expose

data class CartEventBody(
    @Expose
    var sku: String = "",

    @Expose
    var name: String = "",

    @Expose
    var category: String = "",

    @Expose
    var price: Long = 0,

    @Expose
    var promotionPrice: Long = 0,

    @Expose
    var coupon: String = "",

    @Expose
    var promotions: List<String> = emptyList(),

    @Expose
    var quantity: Int = 0,

    @Expose
    var currency: String = DEFAULT_CURRENCY,

    @Expose
    var status: String = "success",
) : EventBody() {

    companion object {
        /**
         * Lowercase currency code that the currency field gets when a caller omits it.
         */
        const val DEFAULT_CURRENCY = "vnd"
    }
}
