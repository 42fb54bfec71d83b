/*
 * Stores the chosen bank, stamped with the current time as its last successful payment, then
 * clears the session. Both steps run in that order on the IO dispatcher.
 */
package app.payment.base

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

class SavePaymentBank(private val bank: PaymentBank, private val viewModel: BasePaymentViewModel<*>) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // copy leaves the caller's bank object unchanged, and Date().time is in epoch
            // milliseconds.
            viewModel.dataManager.savePaymentBank(bank.copy(lastSuccessPayment = Date().time))
            viewModel.dataManager.clearSession()
        }
    }
}
