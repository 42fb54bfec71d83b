/*
 * Request body for creating an order, which Gson serializes under the names given in each
 * @SerializedName. The caller fills the customer, items, notes keyed by integer, discounts,
 * billing, shipping, promotions and grand total. The terminal and channel fields and the delivery
 * flag default to app-wide constants and fixed values.
 */
package app.order.model

import app.BuildConfig
import app.gson.AppConstants
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.api.om.BillingInfo
import vn.synoren.android.brinonex.data.model.api.om.OrderItem
import vn.synoren.android.brinonex.data.model.api.om.OrderPromotion
import vn.synoren.android.brinonex.data.model.api.om.OrderShippingInfo

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. That lets Gson
 * create instances with these defaults already in place.
 */
data class CreateOrderRequest(
    @Expose @SerializedName("customer")
    var customer: OMCustomer = OMCustomer(),

    @Expose @SerializedName("items")
    var items: List<OrderItem> = emptyList(),

    @Expose @SerializedName("notes")
    var notes: Map<Int, String> = emptyMap(),

    @Expose @SerializedName("discountInfo")
    var discountInfo: List<DiscountInfo> = emptyList(),

    @Expose @SerializedName("billingInfo")
    var billingInfo: BillingInfo? = null,

    @Expose @SerializedName("shippingInfo")
    var shippingInfo: OrderShippingInfo = OrderShippingInfo(),

    @Expose @SerializedName("grandTotal")
    var grandTotal: Double = 0.0,

    @Expose @SerializedName("referralCode")
    var referralCode: String = "",

    @Expose @SerializedName("promotions")
    var promotions: List<OrderPromotion> = emptyList(),

    @Expose @SerializedName("terminalCode")
    var terminalCode: String = AppConstants.appCode,

    @Expose @SerializedName("channelCode")
    var channelCode: String = "vinmart_online",

    @Expose @SerializedName("channelId")
    var channelId: Int = BuildConfig.DEFAULT_CHANNEL_ID,

    @Expose @SerializedName("channelType")
    var channelType: String = CHANNEL_TYPE_ONLINE,

    @Expose @SerializedName("delivery")
    var delivery: Boolean = true
) {
    companion object {
        /**
         * Value channelType takes by default, referenced from the constructor defaults above.
         */
        const val CHANNEL_TYPE_ONLINE = "online"
    }
}
