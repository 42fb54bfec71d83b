/*
 * List adapter that diffs DiffItem lists through ItemDiffCallback and leaves all binding to the
 * view holder, by position.
 */
package app.ui.base

import app.diff.DiffItem
import androidx.recyclerview.widget.ListAdapter

abstract class BaseListAdapter<T : DiffItem, VH : BaseItemViewHolder> :
    ListAdapter<T, VH>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindItem(position)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full bind through bindItem. Otherwise the holder applies only the
        // payloads.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.bindPayloads(position, payloads)
        }
    }
}
