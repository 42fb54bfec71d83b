package app.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Two columns in grid mode, one in list mode. A GridLayoutManager already set is kept and only
 * its span count changes.
 */
fun RecyclerView.setGridMode(gridMode: Boolean) {
    val spanCount = if (gridMode) 2 else 1
    val manager = layoutManager
    if (manager is GridLayoutManager) manager.spanCount = spanCount
    else layoutManager = GridLayoutManager(context, spanCount)
}
