/*
 * Recycler adapter that shows Suggestion rows and passes taps to an outside listener together with
 * the current query text. Each view holder acts as its own item listener. bindItem wraps the item,
 * position and holder in a SuggestionClick for the layout binding, and onItemClick forwards the
 * tap to the adapter's listener.
 */
package app.suggestion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.SuggestionItemBinding
import vn.synoren.android.brinonex.data.model.db.Suggestion

class SuggestionAdapter : BaseListAdapter<Suggestion, SuggestionAdapter.SuggestionViewHolder>() {

    /**
     * The listener is captured when a holder is created, so setting it later does not reach
     * holders that already exist.
     */
    var listener: SuggestionClickListener? = null
    /**
     * Read at click time, not at bind time, so a tap reports whatever query is set at that moment.
     */
    var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = SuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bindItem(position)
    }

    inner class SuggestionViewHolder(
        private val viewDataBinding: SuggestionItemBinding,
        private val listener: SuggestionClickListener?
    ) :
        BaseItemViewHolder(viewDataBinding.root), BaseItemViewHolder.ItemListener<Suggestion> {
        override fun onItemClick(itemData: Suggestion, position: Int) {
            listener?.onSuggestionClick(itemData, position, query)
        }

        override fun bindItem(position: Int) {
            getItem(position)?.let {
                viewDataBinding.run {
                    dividerView.visibility = if (position == 0) View.GONE else View.VISIBLE
                    suggestionModel = SuggestionClick(it, position, this@SuggestionViewHolder)
                    executePendingBindings()
                }
            }
        }
    }
}
