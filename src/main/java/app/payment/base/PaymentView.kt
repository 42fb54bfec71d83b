/*
 * Operations a payment screen offers to its logic, on top of ItemCallback: progress and dialog
 * control, messages, QR and countdown display, opening external URLs, completing the payment and
 * reloading the bank list.
 */
package app.payment.base

import app.ui.base.ItemCallback

interface PaymentView : ItemCallback {
    fun showLoading()

    fun hideLoading()

    fun dismissDialog()

    fun showToast(message: String)

    fun showQrCode()

    fun showCountdown(time: Int)

    fun openUrl(url: String)

    fun finishPayment()

    fun reloadBanks()
}
