/*
 * Callbacks through which the TPay payment flow reports success or failure to its screen.
 */
package app.ui.payment.tpayintegration

interface TPayIntegrationView {
    fun onPaymentSucceeded()
    fun onPaymentFailed()
}
