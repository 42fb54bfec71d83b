/*
 * Shows selectable location items in a RecyclerView. Each row's holder is passed into that row's
 * LocationRequest as its item listener. The holder forwards clicks to the adapter's
 * itemClickListener, which the picker fragment sets and later clears.
 */
package app.injection.shippingaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import app.order.item.selection.AbstractSelectableItem
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.LocationItemBinding as ItemLocationBinding

class LocationAdapter() : BaseListAdapter<AbstractSelectableItem, BaseItemViewHolder>() {

    var itemClickListener : BaseItemViewHolder.ItemListener<AbstractSelectableItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val binding = ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    inner class LocationViewHolder(private val viewDataBinding: ItemLocationBinding) : BaseItemViewHolder(viewDataBinding.root), BaseItemViewHolder.ItemListener<AbstractSelectableItem> {

        override fun onItemClick(itemData: AbstractSelectableItem, position: Int) {
            // With no listener set, the click is ignored.
            itemClickListener?.onItemClick(itemData, position)
        }

        override fun bindItem(position: Int) {
            // A position that has no item leaves the row's earlier binding in place.
            getItem(position)?.let {
                viewDataBinding.run {
                    viewModel = LocationRequest(it, this@LocationViewHolder)
                }
            }
        }

    }

}
