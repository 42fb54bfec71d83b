package app.payment.tpay2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Signatures: MD5 of the key and the name-sorted "name=value" pairs, as the payment service checks them. */
class TPayChecksumTest {
    private fun request(amount: Double) =
        TPayPaymentRequest("YOUR_SOURCE_ID", "YOUR_MERCHANT_CODE", "RETAIL", "1001", "BX1001", amount)

    @Test
    fun paymentRequestSignsTheSortedFieldsWithAWholeAmountWithoutDecimals() {
        // "YOUR_TPAY_CHECKSUM_KEY" + "amount=39800&clientCode=YOUR_SOURCE_ID&methodCode=TPAY&orderCode=BX1001&orderId=1001
        // &partnerCode=TECHCOMBANK&serviceCode=RETAIL&terminalCode=YOUR_MERCHANT_CODE"
        assertEquals("ea375f2d6c4f79d338b1832ec5bfa389", request(39800.0).calculateCheckSum())
        assertEquals("f1423b9c3a44d0fe043980378eff4924", request(39800.5).calculateCheckSum())
    }

    @Test
    fun paymentRequestChecksumLeavesTheChecksumFieldOut() {
        val signed = request(39800.0).apply { checksum = calculateCheckSum() }
        assertEquals(signed.checksum, signed.calculateCheckSum())
        assertNotEquals(signed.checksum, signed.copy(orderCode = "BX1002").calculateCheckSum())
    }

    @Test
    fun confirmRequestSignsTheOtpOnlyWhenThereIsOne() {
        // without an OTP (the request that sends one): "clientCode=PARTNER_APP_ID&psTransactionCode=TP100001"
        assertEquals("365e16de6625b017099a6a8471fe3e0e", ConfirmTPayRequest("PARTNER_APP_ID", "TP100001", null).calculateCheckSum())
        // with it, sorted between the two: "clientCode=PARTNER_APP_ID&otp=123456&psTransactionCode=TP100001"
        assertEquals("f8735c7ba9d9e7134d9bb3583378ca9c", ConfirmTPayRequest("PARTNER_APP_ID", "TP100001", "123456").calculateCheckSum())
    }
}
