/*
 * Discount amount attributed to one seller, as sent in the discountInfo list of the order request.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DiscountInfo(
    @Expose @SerializedName("amount")
    var amount: Double = 0.0,

    @Expose @SerializedName("sellerId")
    var sellerId: Int = 0
)
