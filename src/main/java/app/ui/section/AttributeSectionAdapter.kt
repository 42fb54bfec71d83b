/*
 * Turns a list of AttributeSectionData into rows: onCreateViewHolder inflates an
 * ItemAttributeSectionBinding for each row, and each holder's bindItem fetches the item at its
 * position and hands it to that binding as the attribute model.
 */
package app.ui.section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ItemAttributeSectionBinding

class AttributeSectionAdapter : BaseListAdapter<AttributeSectionData, BaseItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val binding = ItemAttributeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttributeSectionViewHolder(binding)
    }

    inner class AttributeSectionViewHolder(private val viewBinding: ItemAttributeSectionBinding)
        : BaseItemViewHolder(viewBinding.root) {
        override fun bindItem(position: Int) {
            // The item is treated as nullable, and on null the row keeps whatever the binding last
            // held.
            val item = getItem(position)
            item?.let {
                viewBinding.setAttributeModel(it)
                viewBinding.executePendingBindings()
            }
        }
    }
}
