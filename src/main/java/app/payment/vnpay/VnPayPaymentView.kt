/*
 * Screen-side operations, used as the VNPay view model's view type.
 */
package app.payment.vnpay

interface VnPayPaymentView {
    fun onDestroyCleanup()
    fun saveQrImage(fileName: String)
    fun navigateBack()
}
