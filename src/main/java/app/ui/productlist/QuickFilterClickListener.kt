/*
 * Passes a tapped quick filter to the view model's onQuickFilterSelected; the click position is
 * ignored.
 */
package app.ui.productlist

import app.filter.quick.QuickFilter.QuickFilterItem
import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment

class QuickFilterClickListener(private val fragment: ProductListFragment) : BaseItemViewHolder.ItemListener<QuickFilterItem> {

    override fun onItemClick(itemData: QuickFilterItem, position: Int) {
        fragment.createViewModel().onQuickFilterSelected(itemData)
    }

}
