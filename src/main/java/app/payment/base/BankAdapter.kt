/*
 * Shows a list of PaymentBank items in one of three row layouts, chosen for the whole list at
 * once, and gives each row a BankSelection that forwards a tap to a shared listener. The adapter
 * reports the ordinal of bankType as the view type for every position, and onCreateViewHolder maps
 * that number to a binding and holder. Each holder's bindItem looks up the bank by position and
 * sets it on its binding. Set bankType and bankListener before rows are created and bound, because
 * they are read at those times.
 */
package app.payment.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.BankAppViewBinding as ItemBankAppViewBinding
import app.ui.binding2.RecentBankBinding as ItemBankRecentViewBinding
import app.ui.binding2.BankWebViewBinding as ItemBankWebViewBinding
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

class BankAdapter : BaseListAdapter<PaymentBank, BaseItemViewHolder>() {

    /**
     * Applies to all rows. Its ordinal becomes the view type, so TYPE_APP_ICON gives 0,
     * TYPE_WEB_ICON gives 1 and TYPE_RECENT_PAYMENT gives 2.
     */
    var bankType: BankType = BankType.TYPE_WEB_ICON

    var bankListener: BaseItemViewHolder.ItemListener<PaymentBank>? = null

    /**
     * Every position returns the same value, so one list never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int = bankType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The numbers match BankType ordinals: 0 is the app icon and 2 is recent payment. Value 1
        // (web icon, the default) and any other value fall through to the web layout.
        return when (viewType) {
            0 -> AppBankViewHolder(
                ItemBankAppViewBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            2 -> RecentBankViewHolder(
                ItemBankRecentViewBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> WebBankViewHolder(
                ItemBankWebViewBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The nullable cast lets each holder skip binding when getItem yields null, which leaves the
     * row's previous content in place.
     */
    private fun getBankAt(position: Int): PaymentBank? = getItem(position) as PaymentBank?

    inner class WebBankViewHolder(private val viewBinding: ItemBankWebViewBinding) :
        BaseItemViewHolder(viewBinding.root) {

        override fun bindItem(position: Int) {
            getBankAt(position)?.let {
                // Wraps the position, the bank and the current listener, so a tap can report back
                // through notifySelected.
                viewBinding.viewModel = BankSelection(position = position, bank = it, listener = bankListener)
                // Applies the new variable immediately rather than on the next frame, so a
                // recycled row does not briefly show the old bank.
                viewBinding.executePendingBindings()
            }
        }
    }

    inner class AppBankViewHolder(private val viewBinding: ItemBankAppViewBinding) :
        BaseItemViewHolder(viewBinding.root) {

        override fun bindItem(position: Int) {
            getBankAt(position)?.let {
                viewBinding.viewModel = BankSelection(position = position, bank = it, listener = bankListener)
                viewBinding.executePendingBindings()
            }
        }
    }

    inner class RecentBankViewHolder(private val viewBinding: ItemBankRecentViewBinding) :
        BaseItemViewHolder(viewBinding.root) {

        override fun bindItem(position: Int) {
            getBankAt(position)?.let {
                // This binding names its variable bankModel, while the other two layouts use
                // viewModel.
                viewBinding.bankModel = BankSelection(position = position, bank = it, listener = bankListener)
                viewBinding.executePendingBindings()
            }
        }
    }

    /**
     * Declaration order matters: onCreateViewHolder matches on ordinals, so reordering these
     * constants changes which layout each type inflates.
     */
    enum class BankType {
        TYPE_APP_ICON, TYPE_WEB_ICON, TYPE_RECENT_PAYMENT
    }
}
