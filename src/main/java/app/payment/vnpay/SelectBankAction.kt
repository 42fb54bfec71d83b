/*
 * A no-argument callback that, when invoked, gives its bound bank to the fragment view model's
 * selectBank.
 */
package app.payment.vnpay

import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank
import vn.synoren.android.brinonex.ui.main.payment.vnpay.VnPayPaymentFragment

internal class SelectBankAction(private val fragment: VnPayPaymentFragment, private val bank: PaymentBank) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectBank(bank)
    }
}
