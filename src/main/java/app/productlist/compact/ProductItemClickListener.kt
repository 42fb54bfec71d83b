/*
 * Passes each tapped QuickFilterItem to the fragment's view model through onQuickFilterSelected;
 * the tapped position is not used.
 */
package app.productlist.compact

import app.filter.quick.QuickFilter
import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.ui.main.productlist.compact.CompactProductListFragment

class ProductItemClickListener(
    private val fragment: CompactProductListFragment
) : BaseItemViewHolder.ItemListener<QuickFilter.QuickFilterItem> {
    override fun onItemClick(itemData: QuickFilter.QuickFilterItem, position: Int) {
        fragment.viewModel.onQuickFilterSelected(itemData)
    }

}
