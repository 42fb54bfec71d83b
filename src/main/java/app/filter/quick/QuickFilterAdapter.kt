/*
 * Shows the quick-filter chips and passes each tap to an optional outside listener. Each holder
 * wraps its item in a QuickFilterItemRequest with itself as listener, binds it, and runs the
 * binding at once.
 */
package app.filter.quick

import android.view.LayoutInflater
import android.view.ViewGroup
import app.filter.quick.QuickFilter.QuickFilterItem
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.QuickFilterItemBinding

class QuickFilterAdapter : BaseListAdapter<QuickFilterItem, QuickFilterAdapter.QuickFilterViewHolder>() {
    /**
     * While this is null, taps have no effect.
     */
    var listener: BaseItemViewHolder.ItemListener<QuickFilterItem>? = null

    /**
     * Uses the position-based id that QuickFilter gives each item.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)!!.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickFilterViewHolder {
        val binding = QuickFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickFilterViewHolder(binding)
    }

    inner class QuickFilterViewHolder(val binding: QuickFilterItemBinding) : BaseItemViewHolder(binding.root),
        BaseItemViewHolder.ItemListener<QuickFilterItem> {

        override fun onItemClick(data: QuickFilterItem, position: Int) {
            // Passes the item and its position through unchanged.
            listener?.onItemClick(data, position)
        }

        override fun bindItem(position: Int) {
            getItem(position)?.let {
                binding.viewModel = QuickFilterItemRequest(item = it, listener = this)
                binding.executePendingBindings()
            }
        }
    }

}
