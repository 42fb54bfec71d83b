/*
 * Declares the payment-transaction POSTs for paying, starting a TPay transaction, confirming and
 * generating a QR code. Each sends a JSON body and asks for JSON back. payTransaction and
 * generateQrCode take the same PaymentRequest type, but they hit different endpoints and return
 * different responses.
 */
package app.checkout.factory

import app.payment.tpay2.ConfirmTPayRequest
import app.payment.tpay2.ConfirmTPayResponse
import app.payment.tpay2.PaymentRequest
import app.payment.tpay2.PaymentUrlResponse
import app.payment.tpay2.TPayDataContainer
import app.payment.tpay2.TPayPaymentRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import vn.synoren.android.brinonex.data.model.api.payment.QrCodeResponse

interface PaymentApi {
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/transactions/pay")
    suspend fun payTransaction(@Body body: PaymentRequest): PaymentUrlResponse

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/transactions/tpay")
    suspend fun tpayTransaction(@Body body: TPayPaymentRequest): TPayDataContainer

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/transactions/confirm")
    suspend fun confirmTransaction(@Body body: ConfirmTPayRequest): ConfirmTPayResponse

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/transactions/genqr")
    suspend fun generateQrCode(@Body body: PaymentRequest): QrCodeResponse
}
