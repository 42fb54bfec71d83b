/*
 * Holds the bank list for mobile banking payment and narrows it by a search query. Banks are
 * fetched once a shared payment view model is attached. filteredBanks feeds the fetched list and
 * searchQuery into BankSearchFilter.
 */
package app.mobilebanking.payment

import analytics.event.ScreenEventTracker
import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.gson.CombinedLiveData
import app.payment.base.BasePaymentViewModel
import app.payment.base.PaymentSharedViewModel
import java.util.Locale
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

class MobileBankingPaymentViewModel(
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker
) : BasePaymentViewModel<MobileBankingPaymentView>(dataManager, null, trackingHelper) {
    val searchQuery = MutableLiveData<String>("")

    val filteredBanks = CombinedLiveData<List<PaymentBank>, String, List<PaymentBank>>(paymentBanks, searchQuery, BankSearchFilter())

    override fun attachSharedViewModel(paymentSharedViewModel: PaymentSharedViewModel) {
        super.attachSharedViewModel(paymentSharedViewModel)
        // Fetching starts only after super's attach step has run.
        fetchPaymentBanks()
    }

    override fun getOrderSource(): String {
        return "mobileBankingPayment"
    }

    fun openVnPayPaymentScreen() {
        view?.showError()
    }

    class BankSearchFilter : Function2<List<PaymentBank>?, String?, List<PaymentBank>> {
        /**
         * A null bank list gives an empty list. Only entries with type "bank" and both support
         * flags exactly true are kept, so null flags are dropped.
         */
        override operator fun invoke(paymentBanks: List<PaymentBank>?, searchQuery: String?): List<PaymentBank> {
            val result = paymentBanks?.filter {
                it.type == "bank"
            }?.filter {
                it.support_deeplink == true
            }?.filter {
                it.support_vnpayqr == true
            } ?: listOf()

            if (searchQuery == null) {
                return result
            }

            // Fields are joined with spaces before matching, so the query "ab c" matches alias
            // "xab" with name "cd".
            val lowerCaseSearchQuery = searchQuery.lowercase(Locale.US)
            return result.filter {
                "${it.alias} ${it.name} ${it.code}".lowercase(Locale.US).contains(lowerCaseSearchQuery)
            }
        }
    }
}
