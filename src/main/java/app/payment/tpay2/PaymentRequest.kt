package app.payment.tpay2

import app.extensions.formatDecimal
import app.extensions.hashToMd5
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of a payment-URL or QR-code request; built by PaymentRequestBuilder, which sets checksum
 * last from calculateCheckSum.
 */
data class PaymentRequest(
    @Expose
    @SerializedName("partnerCode")
    var partnerCode: String = "",

    @Expose
    @SerializedName("appCode")
    var appCode: String = "",

    @Expose
    @SerializedName("channel")
    var channel: String = "",

    @Expose
    @SerializedName("bankCode")
    var bankCode: String = "",

    @Expose
    @SerializedName("orderType")
    var orderType: String = "",

    @Expose
    @SerializedName("orderId")
    var orderId: String = "",

    @Expose
    @SerializedName("amount")
    var amount: Double = 0.0,

    @Expose
    @SerializedName("checksum")
    var checksum: String = ""
) : SignedRequest() {

    // Same scheme as TPayPaymentRequest: key, then the name-sorted "name=value" pairs (checksum excluded), hashed
    override fun calculateCheckSum() = ("YOUR_PAYMENT_CHECKSUM_KEY" + listOf(
        "partnerCode" to partnerCode,
        "appCode" to appCode,
        "channel" to channel,
        "bankCode" to bankCode,
        "orderType" to orderType,
        "orderId" to orderId,
        "amount" to amount.formatDecimal()
    )
        .sortedBy { it.first }
        .joinToString("&") { "${it.first}=${it.second}" })
        .hashToMd5()
}
