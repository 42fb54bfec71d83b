/*
 * Callable action that signals payment completion to the view of the fragment's createViewModel
 * result, if one is set.
 */
package cod

import vn.synoren.android.brinonex.ui.main.payment.cod.CodPaymentFragment

class ListenerCallbackAction(
    val fragment: CodPaymentFragment,
) : () -> Unit {

    override fun invoke() {
        run {
            fragment.createViewModel().view?.onPaymentCompleted()
        }
    }
}
