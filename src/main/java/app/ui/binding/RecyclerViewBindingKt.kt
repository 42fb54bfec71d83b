/*
 * Data-binding adapters that push list data into a RecyclerView's adapter, choosing the path by
 * adapter type. Each one silently does nothing when the adapter is not of the expected class, so
 * the adapter must be attached before these bindings run.
 */
@file:JvmName("RecyclerViewBindingKt")
package app.ui.binding

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.diff.DiffItem
import app.ui.base.BaseListAdapter
import app.ui.base.FooterAdapter
import app.ui.base.FooterPagingAdapter

@BindingAdapter("recyclerview_pagedList", "recyclerview_showFooter")
fun <T : DiffItem> RecyclerView.setPagedItems(items: PagedList<T>?,
                                              showFooter: Boolean) {
    if (adapter is FooterAdapter<*, *>) {
        (adapter as FooterAdapter<T, *>).submitList(items)
        (adapter as FooterAdapter<*, *>).setShowFooter(showFooter)
    }
}

@BindingAdapter("recyclerview_items", "recyclerview_numItems")
fun <T : DiffItem> RecyclerView.setItemsLimited(items: List<T>?, numItems: Int?) {
    // A null numItems submits the whole list; for example, 10 items with numItems 3 submit the
    // first 3, and a null list submits null.
    val num = numItems
    if (adapter is BaseListAdapter<*, *>) {
        (adapter as BaseListAdapter<T, *>).submitList(items?.let { num?.let { num -> items.take(num) } ?: items })
    }
}

@BindingAdapter("recyclerview_items", "recyclerview_showFooter")
fun <T : DiffItem> RecyclerView.setItems(items: List<T>?,
                                         showFooter: Boolean) {
    // Plain lists with a footer flag go to FooterPagingAdapter, while paged lists go to
    // FooterAdapter above.
    if (adapter is FooterPagingAdapter<*, *>) {
        (adapter as FooterPagingAdapter<T, *>).submitList(items)
        (adapter as FooterPagingAdapter<*, *>).setShowFooter(showFooter)
    }
}

@BindingAdapter("recyclerview_dividerDecoration")
fun RecyclerView.addDividerDecoration(spacing: Drawable) {
    // Each call adds another decoration, so rebinding the same view stacks dividers.
    val decor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    decor.setDrawable(spacing)
    addItemDecoration(decor)
}
