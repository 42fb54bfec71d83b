/*
 * Adds spacing to the product grid. Every item gets spacing on top. Items of the retry placeholder
 * type also get side insets: full spacing on the outer edge and half on the inner edge. Column
 * parity is kept in fragment.selectedPosition, which is shared with the fragment and must start at
 * -1 so that the first match sets it.
 */
package app.ui.productlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.FooterAdapter.ViewType
import vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment

class ProductSpacingDecoration(
    private val spacing: Int,
    private val fragment: ProductListFragment
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childPosition = parent.getChildAdapterPosition(view)
        val itemViewType = parent.adapter?.getItemViewType(childPosition)
        // Positions of any other view type get only the top inset.
        if (itemViewType != null && itemViewType == ViewType.PlaceholderType.RetryPlaceholderType.viewType) {
            // The first matching position decides which parity is the left column.
            if (fragment.selectedPosition == -1) fragment.selectedPosition = childPosition
            // Example with spacing 16: if selectedPosition is 3, odd positions such as 3 get left
            // 16 and right 8, and even positions such as 4 get left 8 and right 16. spacing / 2
            // rounds down when spacing is odd.
            if (fragment.selectedPosition % 2 == 0) {
                if (childPosition % 2 == 0) {
                    outRect.left = spacing
                    outRect.right = spacing / 2
                } else {
                    outRect.left = spacing / 2
                    outRect.right = spacing
                }
            } else {
                if (childPosition % 2 != 0) {
                    outRect.left = spacing
                    outRect.right = spacing / 2
                } else {
                    outRect.left = spacing / 2
                    outRect.right = spacing
                }
            }
        }
        // Set for every item, the footer included, replacing any top value the base call set.
        outRect.top = spacing
    }
}
