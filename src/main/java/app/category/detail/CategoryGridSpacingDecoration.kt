/*
 * Sets item gaps for the category detail list. Every item gets a top gap; view type 8 items also
 * get split horizontal gaps as a two-column grid. The parity of the first type 8 position seen,
 * stored in the fragment's initialPosition, decides which column each item is in.
 */
package app.category.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vn.synoren.android.brinonex.ui.main.navigation.category.detail.CategoryDetailFragment

class CategoryGridSpacingDecoration(private val fragment: CategoryDetailFragment, private val spacing: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = spacing
        val childPosition = parent.getChildAdapterPosition(view)
        // Unpositioned views keep only the top gap.
        if (childPosition == -1){
            return
        }
        val adapter = parent.adapter
        if (adapter?.getItemViewType(childPosition) == 8) {
            // Check if ChildProduct Request is the left or right column
            if (fragment.initialPosition == -1){
                fragment.initialPosition = childPosition
            }
            // E.g. spacing 16 and initialPosition 5 (odd): position 5 gets left 16, right 8, and
            // position 6 gets left 8, right 16, so the outer edges are full and the middle gap
            // totals 16.
            if (fragment.initialPosition % 2 == 0 ){
                // Left column
                if (childPosition%2 == 0){
                    outRect.left = spacing
                    outRect.right = spacing/2
                }
                else {
                    outRect.left = spacing/2
                    outRect.right = spacing
                }
            }
            else {
                // Right column
                if (childPosition%2 != 0){
                    outRect.left = spacing
                    outRect.right = spacing/2
                }
                else {
                    outRect.left = spacing/2
                    outRect.right = spacing
                }
            }
        }
    }
}
