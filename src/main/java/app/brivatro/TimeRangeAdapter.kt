package app.brivatro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.flashsale.product.model.FlashSaleItem
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ItemBrivaTroTimeRangesBinding

class TimeRangeAdapter : BaseListAdapter<FlashSaleItem>() {

    /**
     * Compared in bindItem, so a change shows only when rows rebind.
     */
    var selectedPosition = 0
    var listener: BaseItemViewHolder.ItemListener<FlashSaleItem>? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<FlashSaleItem> {
        return TimeRangeViewHolder(
                ItemBrivaTroTimeRangesBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class TimeRangeViewHolder(
            val viewDataBinding: ItemBrivaTroTimeRangesBinding
    ) : BaseItemViewHolder<FlashSaleItem>(viewDataBinding.root),
            BaseItemViewHolder.ItemListener<FlashSaleItem> {

        override fun onItemClick(itemData: FlashSaleItem, position: Int) {
            // The click position is not forwarded to the listener.
            listener?.onItemClick(itemData)
        }

        override fun bindItem(position: Int) {
            // A row whose item lookup returns null keeps whatever it was last bound to.
            getItemByPosition(position)?.apply {
                viewDataBinding.timeRange = TimeRangeItem(this, this@TimeRangeViewHolder)
                viewDataBinding.selected = position == selectedPosition
            }
        }
    }
}
