package cod

import vn.synoren.android.brinonex.ui.main.payment.cod.CodPaymentFragment

class ListenerCallbackAction(
    val listener: CodPaymentFragment.CompletionListener,
) : () -> Unit {

    override fun invoke() {
        with(listener) {
            // If the view model returned has no view, nobody is notified.
            fragment.createViewModel().view?.onPaymentCompleted()
        }
    }
}
