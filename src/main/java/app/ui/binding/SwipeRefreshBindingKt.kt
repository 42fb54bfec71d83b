/*
 * Binding adapters for SwipeRefreshLayout: one runs a lambda on each pull-to-refresh, the other
 * sets whether the spinner shows.
 */
@file:JvmName("SwipeRefreshBindingKt")
package app.ui.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("swipeRefresh_action")
fun SwipeRefreshLayout.setOnRefreshAction(action: () -> Unit) {
    this.setOnRefreshListener {
        action()
    }
}

@BindingAdapter("swipeRefresh_isRefreshing")
fun SwipeRefreshLayout.setRefreshing(isRefreshing: Boolean) {
    this.isRefreshing = isRefreshing
}
