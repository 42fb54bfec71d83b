package app.mobilebanking.payment

/**
 * Screen operations the payment view model can call.
 */
interface MobileBankingPaymentView {
    fun showLoading()

    fun showError()

    fun dismiss()
}
