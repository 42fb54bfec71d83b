/*
 * View contract for opening a payment URL and reporting completion.
 */
package app.payment.card

import app.ui.base.ItemCallback

interface CardPaymentView : ItemCallback {

    fun showPaymentUrl(url: String)

    fun onPaymentCompleted()
}
