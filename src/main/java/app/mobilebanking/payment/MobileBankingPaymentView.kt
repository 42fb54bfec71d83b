/*
 * Screen callbacks the payment view model invokes: back, error, dismiss.
 */
package app.mobilebanking.payment

interface MobileBankingPaymentView {
    fun navigateBack()

    fun showError()

    fun dismiss()
}
