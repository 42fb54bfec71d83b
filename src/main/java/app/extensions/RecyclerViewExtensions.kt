package app.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.productlist.ProductListAdapter

/**
 * Two columns in grid mode, one in list mode. A GridLayoutManager already set is kept and only
 * its span count changes.
 */
fun RecyclerView.setGridMode(gridMode: Boolean) {
    val spanCount = if (gridMode) 2 else 1
    val manager = layoutManager
    if (manager is GridLayoutManager) manager.spanCount = spanCount
    else layoutManager = GridLayoutManager(context, spanCount)
    // The product list adapter inflates grid cells or list rows by its own mode: switch it and redraw the rows.
    (adapter as? ProductListAdapter)?.takeIf { it.gridMode != gridMode }?.run {
        this.gridMode = gridMode
        notifyDataSetChanged()
    }
}
