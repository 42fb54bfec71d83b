/*
 * List adapter for the time-range row. Each view holder binds a TimeRangeItem that points back at
 * the holder, so a click on the item reaches the holder, which forwards it to the adapter's
 * optional listener. A row draws as selected only if its position equals selectedPosition when it
 * is bound.
 */
package app.brivatro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.flashsale.product.model.FlashSaleItem
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.BrivaTroTimeRangeItemBinding as ItemBrivaTroTimeRangesBinding

class TimeRangeAdapter : BaseListAdapter<FlashSaleItem, BaseItemViewHolder>() {

    /**
     * Only read during binding, and nothing in this adapter changes it. After an assignment, rows
     * show the new selection only once they are rebound.
     */
    var selectedPosition = 0
    var listener: BaseItemViewHolder.ItemListener<FlashSaleItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return TimeRangeViewHolder(
                ItemBrivaTroTimeRangesBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class TimeRangeViewHolder(
            val viewDataBinding: ItemBrivaTroTimeRangesBinding
    ) : BaseItemViewHolder(viewDataBinding.root),
            BaseItemViewHolder.ItemListener<FlashSaleItem> {

        override fun onItemClick(itemData: FlashSaleItem, position: Int) {
            // A null listener, as after the fragment's clearViews, makes the click do nothing.
            listener?.onItemClick(itemData, position)
        }

        override fun bindItem(position: Int) {
            // When getItem yields null, nothing is bound and the row keeps its previous values.
            getItem(position)?.apply {
                viewDataBinding.timeRange = TimeRangeItem(this, this@TimeRangeViewHolder)
                viewDataBinding.selected = position == selectedPosition
            }
        }
    }
}
