/*
 * A list adapter with the same optional trailing footer row as FooterAdapter, built on submitted
 * lists instead of paged lists. It reuses FooterAdapter's footer view-type code. It adds a
 * payload-aware bind, so partial updates from the diff callback go to the holder's bindPayloads,
 * while full binds go through bindItem. The footer is never bound.
 */
package app.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.DiffItem

abstract class FooterPagingAdapter<T : DiffItem, VH : BaseItemViewHolder> :
    ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {
    private var showFooter = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as VH, position)
    }

    fun setShowFooter(showFooter: Boolean) {
        val old = this.showFooter
        this.showFooter = showFooter
        if (showFooter != old) {
            // The footer index equals the item count without the footer, which is the last
            // position while the footer is shown.
            if (old) notifyItemRemoved(super.getItemCount())
            else notifyItemInserted(super.getItemCount())
        }
    }

    override fun getItemCount() = super.getItemCount() + if (showFooter) 1 else 0

    private fun bindItem(holder: VH, position: Int) {
        if (getItemViewType(position) != FooterAdapter.ViewType.FooterType.viewType) {
            holder.bindItem(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            showFooter && position == itemCount - 1 -> FooterAdapter.ViewType.FooterType.viewType
            else -> 0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        @Suppress("UNCHECKED_CAST")
        val itemHolder = holder as VH
        if (getItemViewType(position) != FooterAdapter.ViewType.FooterType.viewType) {
            // When there are no payloads, this falls back to the full two-argument bind, which
            // goes through bindItem.
            if (payloads.isEmpty()) {
                onBindViewHolder(itemHolder, position)
            } else {
                itemHolder.bindPayloads(position, payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FooterAdapter.ViewType.FooterType.viewType -> createFooterViewHolder(parent)
            else -> createItemViewHolder(parent, viewType)
        }
    }

    protected abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    protected abstract fun createFooterViewHolder(parent: ViewGroup): VH

}
