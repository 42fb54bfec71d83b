/*
 * Shows promotions in a list with at most one row highlighted. selectPromotion finds a promotion's
 * row by id, refreshes the old and new rows and scrolls to the new one. After every list update
 * the adapter reapplies selectedPromotion, so the highlight follows that id to its new position.
 * Each view holder builds a PromotionBenefitsPresenter for its row and passes that row's select
 * and remove events on to summaryListener.
 */
package app.promotion.benefit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.SelectivePromotionsItemBinding
import vn.synoren.android.brinonex.data.model.db.Promotion.Definition
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSummaryView

class SelectivePromotionAdapter: BaseListAdapter<PromotionItem, BaseItemViewHolder>() {

    private var recyclerView: RecyclerView? = null
    /**
     * Position of the highlighted row in currentList, or -1 when there is none; only
     * selectPromotion changes it.
     */
    private var selectedIndex: Int = -1
    /**
     * Set by the caller, never by selectPromotion; it is reapplied on each list change and
     * compared by id in onRemoved.
     */
    var selectedPromotion: Definition? = null
    var summaryListener: PromotionSummaryView.PromotionSummaryListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder {

        val binding = SelectivePromotionsItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return PromotionViewHolder(binding)
    }

    override fun onCurrentListChanged(previousList: List<PromotionItem>, currentList: List<PromotionItem>) {
        // set selected promotion
        selectedPromotion?.let { promotion ->
            selectPromotion(promotion)
        }
    }

    fun selectPromotion(promotion: Definition?) {
        // Clearing refreshes only the row that was highlighted before, if there was one.
        if (promotion == null) {
            val oldIndex = selectedIndex
            selectedIndex = -1
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex)
            }
        } else {
            val newSelectedIndex = currentList.indexOfFirst { item ->
                item.promotion.id == promotion.id
            }
            // A promotion missing from the list, or one already highlighted, leaves the selection
            // and every row untouched.
            if (newSelectedIndex != -1 && selectedIndex != newSelectedIndex) {
                val oldSelectIndex = selectedIndex
                selectedIndex = newSelectedIndex

                if (oldSelectIndex > -1) {
                    notifyItemChanged(oldSelectIndex)
                }

                if (selectedIndex > -1) {
                    notifyItemChanged(selectedIndex)
                    // scroll
                    recyclerView?.let { rv ->
                        rv.layoutManager?.scrollToPosition(selectedIndex)
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept from attach to detach so selectPromotion can scroll; while it is null, a new
        // selection refreshes rows but does not scroll.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    private inner class PromotionViewHolder(
        private val binding: SelectivePromotionsItemBinding
    ): BaseItemViewHolder(binding.root), PromotionBenefitsPresenter.PromotionBenefitListener {
        // region: local properties
        private val summaryView = PromotionDetailFactory(itemView.context)
        private var boundPosition: Int = -1
        // endregion: local properties

        // region: PromotionBenefitListener implementation
        override fun onSelected(promotion: Definition) {
            summaryListener?.onPromotionSelected(promotion)
        }

        override fun onRemoved(promotion: Definition) {
            // Removing the promotion whose id matches selectedPromotion reports null; otherwise
            // the removed promotion itself is reported.
            if (selectedPromotion != null && selectedPromotion?.id == promotion.id) {
                summaryListener?.onPromotionDeselected(null)
            } else {
                summaryListener?.onPromotionDeselected(promotion)
            }
        }
        // endregion: PromotionBenefitListener implementation

        // region: item binding
        override fun bindItem(position: Int) {
            // Rows are read from the adapter's currentList, and the presenter gets isOrderHistory
            // true only for the highlighted row.
            currentList[position]?.let { promotionItem ->
                boundPosition = position

                // setup binding data
                binding.setPromotion(PromotionBenefitsPresenter(
                    definition = promotionItem.promotion,
                    converter = summaryView,
                    isOrderHistory = position == selectedIndex,
                    listener = this
                ))

                // Applies the new presenter now rather than at the next frame; the root's selected
                // state then marks the highlighted row.
                binding.executePendingBindings()

                // change background
                binding.root.isSelected = boundPosition == selectedIndex
            }
        }
        // endregion: item binding
    }
}
