/*
 * Calls createViewModel on the fragment and, if that view model has a view, tells it the payment
 * completed.
 */
package app.payment.card

import vn.synoren.android.brinonex.ui.main.payment.card.CardPaymentFragment

class PaymentCallbackAction(private val fragment: CardPaymentFragment) : () -> Unit {

    override fun invoke() {
        fragment.createViewModel().view?.onPaymentCompleted()
    }
}
