/*
 * Shows the product filter list in a bottom-sheet dialog and relays the outcome to a
 * caller-supplied FilterResultListener. The caller sets queries and filters before the view is
 * created; onViewCreated then seeds the ProductFilterViewModel with them and attaches the injected
 * adapter. The view model receives this fragment as its view in onCreate and reports back through
 * the FilterListener methods, each of which forwards to listener and dismisses the sheet.
 * Collapsing or hiding the sheet likewise forwards the view model's visibleProducts and dismisses.
 */
package app.productfilter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.factory2.ViewModelFactory
import app.ui.base.BaseViewModelFragment
import app.ui.binding2.RefreshListBinding as FragmentProductFilterBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lifeisblue.R
import javax.inject.Inject

class ProductFilterFragment : BaseViewModelFragment<FragmentProductFilterBinding, ProductFilterViewModel>(), FilterListener {
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The view model is created lazily through the injected factory, so the first access needs
     * factory to be injected.
     */
    private val productFilterViewModel by viewModels<ProductFilterViewModel> { factory }

    @Inject
    lateinit var productFilterAdapter: ProductFilterAdapter

    var listener: FilterResultListener? = null
    /**
     * These inputs are read only in onViewCreated; assigning them afterwards does not reach the
     * view model.
     */
    var queries = emptyMap<String, String>()
    var filters = emptyList<ProductFilter>()

    override fun onStart() {
        super.onStart()
        // Stretches the sheet's container to full screen height.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productFilterAdapter.setHasStableIds(true)
        viewDataBinding.swipeRefresh.isEnabled = false
        viewDataBinding.recyclerView.let {
            it.adapter = productFilterAdapter
            it.itemAnimator = null
        }
        productFilterViewModel.let { viewModel ->
            viewModel.filterOptions = queries
            val products = viewModel.products
            products.value = filters
            viewModel.visibleProducts = filters
            // open the advanced filters when an attribute filter already has selected values
            filters.firstOrNull {
                // Any filter of type 5 or above must carry an AttributeFilter, or this cast
                // throws.
                it.type >= 5L &&
                        (it.filter as AttributeFilter).getSelectedValues().isNotEmpty()
            }?.also {
                viewModel.filterEnabled.value = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the view model its route back to this fragment for the FilterListener callbacks.
        productFilterViewModel.view = this
    }

    override fun releaseViews() {
        viewDataBinding.recyclerView.adapter = null
    }

    override val layoutResId: Int = R.layout.fragment_product_filter

    override val trackingScreenName: String get() = "searchFilter"

    // data binding variable id
    override val variableId: Int = 106

    override fun createViewModel(): ProductFilterViewModel {
        return productFilterViewModel
    }

    override fun onBottomSheetStateChanged(newState: Int) {
        // Only the collapsed and hidden states count as closing the sheet; all other states are
        // ignored.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED
            || newState == BottomSheetBehavior.STATE_HIDDEN
        ) {
            listener?.onFiltersChanged(productFilterViewModel.visibleProducts)
            dismiss()
        }
    }

    override fun onFiltersApplied(queries: Map<String, String>, filters: List<ProductFilter>) {
        // The sheet is dismissed even when no listener is set.
        listener?.onFiltersApplied(queries, filters)
        dismiss()
    }

    override fun onFilterChanged(filters: List<ProductFilter>) {
        listener?.onFiltersChanged(filters)
        dismiss()
    }

    interface FilterResultListener {
        fun onFiltersApplied(queries: Map<String, String>, filters: List<ProductFilter>)
        fun onFiltersChanged(filters: List<ProductFilter>)
    }
}
