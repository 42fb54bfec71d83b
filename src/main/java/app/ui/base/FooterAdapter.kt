/*
 * A base paged-list adapter that can add one footer row after the paged items. getItemCount counts
 * the footer, getItemViewType puts it at the last position, and createFooterViewHolder builds it.
 * Binding skips the footer row. Every other row gets view type 0 and is created and bound through
 * subclass item holders. setShowFooter switches the footer on or off and notifies the exact
 * position that was inserted or removed.
 */
package app.ui.base

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.DiffItem
import java.io.Serializable

abstract class FooterAdapter<T : DiffItem, VH : BaseItemViewHolder> :
    PagedListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {

    private var showFooter = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast also holds for the footer row, because createFooterViewHolder returns VH too.
        bindItem(holder as VH, position)
    }

    fun setShowFooter(showFooter: Boolean) {
        val old = this.showFooter
        this.showFooter = showFooter
        if (showFooter != old) {
            // super.getItemCount() excludes the footer, so it gives the footer's index: with 10
            // items, the footer sits at position 10.
            if (old) notifyItemRemoved(super.getItemCount())
            else notifyItemInserted(super.getItemCount())
        }
    }

    override fun getItemCount() = super.getItemCount() + if (showFooter) 1 else 0

    private fun bindItem(holder: VH, position: Int) {
        if (getItemViewType(position) != ViewType.FooterType.viewType) {
            holder.bindItem(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Non-footer rows report 0, so createItemViewHolder receives 0 unless a subclass
            // overrides this method.
            showFooter && position == itemCount - 1 -> ViewType.FooterType.viewType
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.FooterType.viewType -> createFooterViewHolder(parent)
            else -> createItemViewHolder(parent, viewType)
        }
    }

    protected abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    protected abstract fun createFooterViewHolder(parent: ViewGroup): VH

    /**
     * These are the numeric view-type codes, 1 through 8. FooterType is used here and by
     * FooterPagingAdapter.
     */
    sealed class ViewType(val viewType: Int) {

        object FooterType : ViewType(1)

        sealed class ContentType(viewType: Int) : ViewType(viewType) {

            object PrimaryContentType : ContentType(2)
            object SecondaryContentType : ContentType(3)
        }

        sealed class StateType(viewType: Int) : ViewType(viewType),
            Serializable {

            object LoadingStateType : StateType(4)
            object ErrorStateType : StateType(5)
        }

        sealed class PlaceholderType(viewType: Int) : ViewType(viewType) {

            object EmptyPlaceholderType : PlaceholderType(6)

            object ShimmerPlaceholderType : PlaceholderType(7)

            object RetryPlaceholderType : PlaceholderType(8)
        }
    }
}
