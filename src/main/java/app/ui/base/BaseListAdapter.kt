package app.ui.base

import app.diff.DiffItem
import y.w.d.x_2

abstract class BaseListAdapter<T : DiffItem, VH : BaseItemViewHolder> :
    x_2<T, VH>(ItemDiffCallback()) {

    /**
     * Full binding is always delegated to the holder's bindItem.
     */
    override fun a(holder: VH, position: Int) {
        holder.bindItem(position)
    }

    override fun a(holder: VH, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind. Otherwise only bindPayloads runs, so the holder must
        // apply partial changes itself.
        if (payloads.isEmpty()) {
            a(holder, position)
        } else {
            holder.bindPayloads(position, payloads)
        }
    }
}
