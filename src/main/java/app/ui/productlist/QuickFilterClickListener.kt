package app.ui.productlist

import app.filter.quick.QuickFilterItem
import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment

class QuickFilterClickListener(private val fragment: ProductListFragment) : BaseItemViewHolder.ItemListener {

    override fun onItemClick(itemData: Any, position: Int) {
        // Item data must be a QuickFilterItem; anything else throws ClassCastException.
        fragment.createViewModel().onFilterItemClicked(itemData as QuickFilterItem)
    }

}
