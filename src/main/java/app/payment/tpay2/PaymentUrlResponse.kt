package app.payment.tpay2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a payment request: the payment page url and the payment-service transaction code that
 * the online-payment wait matches against.
 */
class PaymentUrlResponse : BaseResponse<PaymentUrlResponse.PaymentUrlData, Any>() {

    data class PaymentUrlData(
        @Expose
        @SerializedName("psTransactionCode")
        var psTransactionCode: String = "",

        @Expose
        @SerializedName("url")
        var url: String = ""
    )
}
