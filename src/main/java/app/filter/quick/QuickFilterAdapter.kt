package app.filter.quick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.onItemClick
import app.filter.quick.QuickFilter.QuickFilterItem
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.QuickFilterItemBinding

class QuickFilterAdapter : BaseListAdapter<QuickFilterItem>() {
    var listener: BaseItemViewHolder.ItemListener<QuickFilterItem>? = null

    override fun getItemId(position: Int): Long {
        // Ids come from QuickFilter positions, so a stable id follows position, not content.
        return this[position]!!.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = QuickFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickFilterViewHolder(binding)
    }

    inner class QuickFilterViewHolder(val binding: QuickFilterItemBinding) : BaseItemViewHolder<QuickFilterItem>(binding.root),
        BaseItemViewHolder.ItemListener<QuickFilterItem> {

        override fun bind(data: QuickFilterItem, position: Int) {
            // Taps are dropped while no listener is set.
            listener?.onItemClick(data)
        }

        override fun bindItem(position: Int) {
            this@QuickFilterAdapter[position]?.let {
                // The holder is the request's listener, so item events route through bind to the
                // adapter's listener.
                binding.viewModel = QuickFilterItemRequest(item = it, listener = this)
                binding.executePendingBindings()
            }
        }
    }

}
