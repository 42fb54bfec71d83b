/*
 * Routes DiffUtil's identity, content and payload questions to the matching DiffItem methods of
 * the old item.
 */
package app.ui.base

import app.diff.DiffItem

open class ItemDiffCallback<T : DiffItem> : androidx.recyclerview.widget.DiffUtil.ItemCallback<T>() {
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.isSameContentTo(newItem)
    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.isSameKeyTo(newItem)
    }

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return oldItem.getChangePayload(newItem)
    }
}
