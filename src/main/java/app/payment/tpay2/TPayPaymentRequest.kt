/*
 * Holds a serialised TPay payment request whose service, method and partner codes have fixed
 * defaults. calculateCheckSum signs the eight other fields, so checksum should be set from it only
 * once those fields are final, because any later change alters the digest.
 */
package app.payment.tpay2

import app.extensions.formatDecimal
import app.extensions.hashToMd5
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sorting by name signs the pairs in this order: amount, clientCode, methodCode, orderCode,
 * orderId, partnerCode, serviceCode, terminalCode. The hashed text is therefore the key followed
 * by "amount=…&clientCode=…", and amount goes through formatDecimal rather than Double's default
 * text.
 */
data class TPayPaymentRequest(
    @Expose
    @SerializedName("clientCode")
    var clientCode: String = "",

    @Expose
    @SerializedName("terminalCode")
    var terminalCode: String = "",

    @Expose
    @SerializedName("serviceCode")
    var serviceCode: String = "RETAIL",

    @Expose
    @SerializedName("orderId")
    var orderId: String = "",

    @Expose
    @SerializedName("orderCode")
    var orderCode: String = "",

    @Expose
    @SerializedName("amount")
    var amount: Double = 0.0,

    @Expose
    @SerializedName("methodCode")
    var methodCode: String = "TPAY",

    @Expose
    @SerializedName("partnerCode")
    var partnerCode: String = "TECHCOMBANK",

    @Expose
    @SerializedName("checksum")
    var checksum: String = ""
) : SignedRequest() {

    // Key prepended to the name-sorted "name=value" pairs (checksum excluded), then hashed as a whole
    override fun calculateCheckSum() = ("YOUR_TPAY_CHECKSUM_KEY" + listOf(
        "clientCode" to clientCode,
        "terminalCode" to terminalCode,
        "serviceCode" to serviceCode,
        "orderId" to orderId,
        "orderCode" to orderCode,
        "amount" to amount.formatDecimal(),
        "methodCode" to methodCode,
        "partnerCode" to partnerCode
    )
        .sortedBy { it.first }
        .joinToString("&") { "${it.first}=${it.second}" })
        .hashToMd5()
}
