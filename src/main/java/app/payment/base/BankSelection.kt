/*
 * Carries one bank and its row position into a list layout. On notifySelected it reports both to
 * the listener, and does nothing if no listener is set.
 */
package app.payment.base

import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

class BankSelection(
    private val position: Int,
    val bank: PaymentBank,
    private val listener: BaseItemViewHolder.ItemListener<PaymentBank>?
) {
    fun notifySelected() {
        listener?.onItemClick(bank, position)
    }
}
