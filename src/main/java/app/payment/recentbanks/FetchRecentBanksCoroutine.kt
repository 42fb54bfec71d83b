/*
 * Reads the payment banks on the IO dispatcher and posts them to the view model's paymentBanks2
 * LiveData.
 */
package app.payment.recentbanks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchRecentBanksCoroutine(
    private val viewModel: PaymentSelectionViewModel,
) {
    suspend fun fetch() = withContext(Dispatchers.IO) {
        val banks = viewModel.dataManager.getPaymentBanks()
        viewModel.paymentBanks2.postValue(banks)
    }
}
