package app.order.tpay.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Payment info of a TPay order.
 * @param transaction_id The transaction ID of this TPay payment
 */
data class OrderTPayPayment(
    @Expose
    @SerializedName("transaction_id")
    var transaction_id: String = ""
)
