package app.mobilebanking.payment

import android.text.Editable
import android.text.TextWatcher
import vn.synoren.android.brinonex.ui.main.payment.mobilebanking.MobileBankingPaymentFragment

/**
 * Passes the bank search text to the view model's searchQuery, which refilters the bank list.
 */
class BankSearchTextWatcher(private val fragment: MobileBankingPaymentFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.searchQuery.value = s?.toString() ?: ""
    }
}
