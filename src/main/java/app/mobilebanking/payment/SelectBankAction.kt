/*
 * Callback that passes its bank to selectBank on the view model returned by the fragment's
 * createViewModel.
 */
package app.mobilebanking.payment

import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank
import vn.synoren.android.brinonex.ui.main.payment.mobilebanking.MobileBankingPaymentFragment

class SelectBankAction(
    val fragment: MobileBankingPaymentFragment,
    val bank: PaymentBank
) : () -> Unit {
    override fun invoke() {
        fragment.createViewModel().selectBank(bank)
    }
}
