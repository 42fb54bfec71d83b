/*
 * Spaces two-column grid product items so outer edges get the full spacing and inner edges half,
 * deciding which parity is the left column from the first grid item seen.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment

internal class GridSpacingDecoration(
    private val fragment: HomeFragment,
    private val spacing: Int
) : com.airbnb.epoxy.EpoxyItemSpacingDecorator() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Base offsets are applied first; for grid items the left and right values are then
        // overwritten.
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        val viewType = adapter?.getItemViewType(pos)
        // Every other view type keeps only the offsets the base decorator set.
        if (viewType != R.layout.item_grid_product_full) return
        // The first grid item's position decides which column parity is on the left.
        if (fragment.selectedPosition == -1) {
            fragment.selectedPosition = pos
        }
        // Example: first grid item at position 3 makes selectedPosition odd, so positions 3 and 5
        // get full left and half right, and 4 and 6 the reverse; HomeDataObserver resets
        // selectedPosition to -1 on each new data list.
        if (fragment.selectedPosition % 2 == 0) {
            if (pos % 2 == 0) {
                outRect.left = spacing
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
                outRect.right = spacing
            }
        } else {
            if (pos % 2 != 0) {
                outRect.left = spacing
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
                outRect.right = spacing
            }
        }
    }
}
