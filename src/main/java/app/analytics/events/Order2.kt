/*
 * Describes an order as an event body whose fields, each marked with Gson's Expose annotation,
 * carry order totals, status and a list of product lines.
 */
package app.analytics.events

import app.tracker.payload.EventBody
import com.google.gson.annotations.Expose

/**
 * Amounts are Long values that default to zero; nullable text fields start empty except attr1,
 * which starts null, and Gson leaves null fields out unless it is set to serialize nulls.
 */
class Order2(
    @Expose
    var screenName: String = "",
    @Expose
    var orderId: String = "",
    @Expose
    var affiliation: String = "",
    @Expose
    var grandTotal: Long = 0L,
    @Expose
    var subTotal: Long = 0L,
    @Expose
    var tax: Long = 0L,
    @Expose
    var shipping: Long = 0L,
    @Expose
    var discount: Long = 0L,
    @Expose
    var products: List<EcommerceProductData> = listOf(),
    @Expose
    var paymentMethod: String? = "",
    @Expose
    var note: String? = "",
    @Expose
    var status: String? = "",
    @Expose
    var statusCode: String? = "",
    @Expose
    var attr1: String? = null,
) : EventBody() {

    /**
     * Each product line defaults its currency to vnd, while stockAvailable and sellerId start
     * null.
     */
    data class EcommerceProductData(
        @Expose
        var sku: String = "",
        @Expose
        var price: Long = 0L,
        @Expose
        var name: String? = "",
        @Expose
        var category: String? = "",
        @Expose
        var promotionPrice: Long? = 0,
        @Expose
        var quantity: Int? = 0,
        @Expose
        var currency: String? = "vnd",
        @Expose
        var stockAvailable: Int? = null,
        @Expose
        var sellerId: Int? = null,
    )
}
