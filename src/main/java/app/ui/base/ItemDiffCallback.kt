package app.ui.base

import app.diff.DiffItem

/**
 * Every comparison is delegated to the items, so DiffItem implementations define key equality,
 * content equality and the change payload.
 */
open class ItemDiffCallback<T : DiffItem> : y.w.d.q.d_2<T>() {
    override fun a(oldItem: T, newItem: T): Boolean {
        return oldItem.isSameContentTo(newItem)
    }

    override fun b(oldItem: T, newItem: T): Boolean {
        return oldItem.isSameKeyTo(newItem)
    }

    override fun c(oldItem: T, newItem: T): Any? {
        return oldItem.getChangePayload(newItem)
    }
}
