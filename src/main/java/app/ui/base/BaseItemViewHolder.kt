/*
 * Abstract RecyclerView holder bound by list position, with an optional payload rebind and an item
 * click callback interface.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(position: Int)

    open fun bindPayloads(position: Int, payloads: List<Any>) {

    }

    interface ItemListener<in ItemData> {
        fun onItemClick(item: ItemData, position: Int)
    }
}
