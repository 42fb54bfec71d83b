/*
 * Base fragment for product-list screens that turns the ProductListView requests into UI: the sort
 * dialog, the filter sheet, toasts and back navigation. Filter results come back through the
 * FilterResultListener callbacks. Live changes go to the view model, while applied filters go to
 * the subclass's searchProducts. The sort dialog reference is kept so that dismissFilterDialog can
 * close it later.
 */
package app.productlist.base

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import app.filter.quick.QuickFilterAdapter
import app.gson.PriceFormatter
import app.productfilter.ProductFilter
import app.productfilter.ProductFilterFragment
import app.search.sort.SortSelectorDialog
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseItemViewHolder
import app.ui.notify.Toaster
import app.ui.productlist.ProductListAdapter
import com.lifeisblue.R
import brinonex.quickbuy.QuickBuyProduct

abstract class BaseProductListFragment<T : ViewDataBinding, V : BaseProductListViewModel<*>> : BaseBindingFragment<T, V>(),
    ProductListView,
    ProductFilterFragment.FilterResultListener,
    BaseItemViewHolder.ItemListener<QuickBuyProduct> {

    lateinit var productListAdapter: ProductListAdapter

    lateinit var quickFilterAdapter: QuickFilterAdapter

    /**
     * Set only between showSortSelector and dismissFilterDialog and null when no sort dialog is
     * open, so dismissing twice does nothing.
     */
    private var filterDialog: SortSelectorDialog? = null

    /*region Base*/
    override fun shouldRegisterBus(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
    }

    override val trackingScreenName: String get() = "searchProductResult"

    /*endregion */

    /*region Content*/
    override fun showSortSelector() {
        // The view model from createViewModel is cast to the dialog's listener, so a view model
        // that does not implement SortSelectorListener makes this throw ClassCastException. Each
        // call replaces the stored dialog reference.
        filterDialog = SortSelectorDialog(createViewModel() as SortSelectorDialog.SortSelectorListener).apply {
            show(this@BaseProductListFragment.childFragmentManager, "SortSelectorDialog")
        }
    }

    override fun dismissFilterDialog() {
        filterDialog?.dismiss()
        filterDialog = null
    }

    override fun showProductFilter(queries: Map<String, String>?, filters: List<ProductFilter>?) {
        ProductFilterFragment().apply {
            listener = this@BaseProductListFragment
            // Null inputs become empty collections, so the filter sheet always gets non-null data.
            this.queries = queries ?: emptyMap()
            this.filters = filters ?: emptyList()
        }.also {
            it.show(childFragmentManager, "ProductFilterFragment")
        }
    }

    /**
     * Live filter edits only update the view model; searching waits for onFiltersApplied.
     */
    override fun onFiltersChanged(filters: List<ProductFilter>) {
        (createViewModel() as BaseProductListViewModel<*>).setFilters(filters)
    }

    override fun onFiltersApplied(queries: Map<String, String>, filters: List<ProductFilter>) {
        searchProducts(queries, filters)
    }


    override fun onRefresh() {
        context?.let {
            // Shows the quantity_controller_cannot_increase_quantity message and does not reload
            // anything.
            Toaster.show(it, it.getString(R.string.quantity_controller_cannot_increase_quantity), 0)
        }

    }

    abstract fun searchProducts(queries: Map<String, String>, filters: List<ProductFilter>)

    override fun navigateUp() {
        Navigation.findNavController(requireActivity(), R.id.mainHostFragment).navigateUp()
    }

    override fun showTotalResult(totalItems: Int) {
        context?.let {
            // Nothing is shown for zero results. Counts above 9999 are capped, so 12000 reads as
            // 9999+, while 250 goes through PriceFormatter.formatIntegerNoSymbol.
            if (totalItems > 0) showToast(
                it.getString(R.string.product_list_number_result,
                    if (totalItems > 9999) "9999+" else PriceFormatter.formatIntegerNoSymbol(totalItems)
                ),
                Gravity.TOP,
                0
            )
        }
    }

    override fun onPageSelected(stock: Int) {
        context?.let {
            // The stock number fills the format placeholder in error_not_enough_stock.
            Toaster.show(it, String.format(it.getString(R.string.error_not_enough_stock), stock), duration = 0)
        }
    }

    /*endregion */
}
