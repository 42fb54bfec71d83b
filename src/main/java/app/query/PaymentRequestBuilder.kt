/*
 * Creates a payment request from order data and stamps it with a checksum.
 */
package app.query

import app.extensions.roundToTwoDecimals
import app.payment.tpay2.PaymentRequest

class PaymentRequestBuilder : QueryBuilder<Any>() {
    companion object {
        fun createPaymentRequest(orderId: String, orderCode: String, grandTotal: Double, bankCode: String): PaymentRequest{
            val request = PaymentRequest(
                partnerCode = "PARTNER_CODE_PLACEHOLDER", appCode = "APP_CODE_PLACEHOLDER", channel = "RETAIL", bankCode = bankCode,
                orderType = orderId, orderId = orderCode, amount = grandTotal.roundToTwoDecimals()
            )
            // Runs after all constructor fields, including the amount rounded to two decimals, are
            // set; a later field change does not recompute it.
            request.checksum = request.calculateCheckSum()
            return request
        }
    }
}
