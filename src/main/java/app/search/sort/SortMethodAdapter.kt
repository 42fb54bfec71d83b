/*
 * Lists SortMethod rows and forwards row clicks. Each holder binds a SortMethodRow that names the
 * holder itself as listener, and the holder hands clicks on to the adapter's listener. That
 * listener is read at click time, so it can be set or replaced after rows are bound; clicks are
 * dropped while it is null.
 */
package app.search.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.SortMethodBinding as ItemSortMethodViewBinding

class SortMethodAdapter : BaseListAdapter<SortMethod, SortMethodAdapter.SortMethodViewHolder>() {
    var listener: BaseItemViewHolder.ItemListener<SortMethod>? = null

    override fun getItemId(position: Int): Long {
        // Expects an item at every valid position; a null item throws here.
        val current = getItem(position)!!
        return current.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortMethodViewHolder {
        val viewBinding = ItemSortMethodViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SortMethodViewHolder(viewBinding)
    }

    inner class SortMethodViewHolder(private val viewBinding: ItemSortMethodViewBinding) :
        BaseItemViewHolder(viewBinding.root), BaseItemViewHolder.ItemListener<SortMethod> {

        override fun onItemClick(itemData: SortMethod, position: Int) {
            listener?.onItemClick(itemData, position)
        }

        override fun bindItem(position: Int) {
            val current = getItem(position) ?: return
            viewBinding.viewModel = SortMethodRow(current, this)
            viewBinding.executePendingBindings()
        }
    }
}
