/*
 * Shows a compact, paginated product list and sets up its view model from navigation arguments
 * before the view exists. onCreate picks the keyword, category or brand, then either applies a
 * sort code from the initial queries or runs a default search. onViewCreated wires the product and
 * quick-filter adapters, the scroll-based pagination helper, the search listener, the loading
 * observer and swipe refresh. Item clicks are tracked and navigated through NavigateAction,
 * quick-buy actions go to the view model, and the main host's nav controller handles the cart and
 * product-discovery routes.
 */
package vn.synoren.android.brinonex.ui.main.productlist.compact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import app.config.GlobalDirections as MainGraphDirections
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.ui.binding2.MainScreenBinding as FragmentCompactProductListBinding
import app.extensions.safeNavigation
import app.extensions.goBackHome
import app.factory2.ViewModelFactory
import app.pagination.EndlessScrollListener
import app.productlist.base.BaseProductListFragment
import app.productlist.base.NavigateAction
import app.ui.productlist.cell.ProductClickListener
import app.productlist.compact.CompactProductListFragmentArgs
import app.productlist.compact.CompactProductListView
import app.productlist.compact.CompactProductListViewModel
import app.productlist.compact.ProductItemClickListener
import app.productlist.compact.ProductListScrollListener
import app.productlist.compact.ProductListVisibilityObserver
import app.productlist.compact.SwipeRefreshListener
import app.query.SearchQueries
import brinonex.quickbuy.QuickBuyProduct
import app.search.sort.SortMethod
import com.lifeisblue.R
import app.productfilter.ProductFilter
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.Brand
import vn.synoren.android.brinonex.data.model.db.Configs
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.ui.widget.SearchView

class CompactProductListFragment : BaseProductListFragment<FragmentCompactProductListBinding, CompactProductListViewModel>(), CompactProductListView, SearchView.SearchViewListener, ProductClickListener<QuickBuyProduct> {
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily from the injected factory, so the factory must be injected before this
     * property is first read.
     */
    val compactProductListViewModel by viewModels<CompactProductListViewModel> { factory }

    /**
     * Defaults when no arguments arrive and is overwritten by the screenName argument; onItemClick
     * also compares it to choose which event to track.
     */
    private var sourceScreen = "searchProductResult"
    /**
     * Set in onViewCreated and cleared in clearViews, so refreshProducts does nothing while no
     * view exists.
     */
    var paginationHelper: EndlessScrollListener? = null

    override fun showLoading() {
        showProgress()
    }

    override val trackingScreenName: String get() = sourceScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model keeps this fragment as its view; it is set before any setData call so
        // callbacks issued during the initial load reach this fragment.
        compactProductListViewModel.view = this
        // When there are no arguments, the block below is skipped entirely: no keyword, no
        // selection and no initial search.
        val compactProductListFragmentArgs = arguments?.let { CompactProductListFragmentArgs.fromBundle(it) }

        compactProductListFragmentArgs?.let { fragmentArgs ->
            sourceScreen = fragmentArgs.screenName
            // A menu item takes precedence over the category and brand arguments, which are
            // ignored when it is present.
            if (fragmentArgs.menuItem != null) {
                compactProductListViewModel.setKeyword(fragmentArgs.menuItem.name)
                val sellerCategories = fragmentArgs.menuItem.configs.sellerCategories
                if (!sellerCategories.isNullOrEmpty()) {
                    // Builds a category with id Int.MAX_VALUE that carries only the seller
                    // categories; when seller categories exist, the menu item's brands are not
                    // used.
                    compactProductListViewModel.selectedCategory.value = MenuItem(
                        id = Int.MAX_VALUE,
                        name = fragmentArgs.menuItem.name,
                        configs = Configs(sellerCategories = sellerCategories)
                    )
                } else {
                    val brands = fragmentArgs.menuItem.configs.brands
                    if (!brands.isNullOrEmpty()) {
                        // The category is cleared so that only the brand built from the menu
                        // item's brand codes is applied.
                        compactProductListViewModel.selectedCategory.value = null
                        // Brand codes are joined into one code, so ["a", "b"] becomes "a,b".
                        compactProductListViewModel.selectedBrand.value = Brand(
                            id = Int.MAX_VALUE,
                            name = fragmentArgs.menuItem.name,
                            code = brands.joinToString(",")
                        )
                    }
                }
            } else {
                // If both are given, the category wins; if neither is given, only the queries
                // below take effect.
                when {
                    fragmentArgs.category != null -> {
                        compactProductListViewModel.setKeyword(fragmentArgs.category.name)
                        compactProductListViewModel.selectedCategory.value = fragmentArgs.category
                    }
                    fragmentArgs.brand != null -> {
                        compactProductListViewModel.setKeyword(fragmentArgs.brand.name)
                        compactProductListViewModel.selectedBrand.value = fragmentArgs.brand
                    }
                }
            }
            // Default filter keys are replaced only when includeFilters is provided.
            fragmentArgs.includeFilters?.toList()?.let { compactProductListViewModel.defaultFilterKeys = it }
            val queriesMap = fragmentArgs.initialQueries?.data
            // The sort code is matched against SortMethod.ALL_METHODS; on a match, the raw query
            // map and that method go to setData and onCreate returns early, skipping the default
            // search. An unknown or missing code falls through.
            queriesMap?.get(SearchQueries.QueryKey.SORT.key)?.let {
                val sortMethod = SortMethod.ALL_METHODS.firstOrNull { sortMethod ->
                    sortMethod.code == it
                }
                if (sortMethod != null) {
                    compactProductListViewModel.setData(queriesMap, emptyList(), sortMethod)
                    return
                }
            }
            // Otherwise the initial queries are merged into SearchQueries, with a null map merging
            // as empty, and its defaultQueries are searched with no filters.
            searchProducts(SearchQueries().also { queries ->
                queries.putAll(queriesMap ?: emptyMap())
            }.defaultQueries, emptyList())
        }
    }

    /**
     * Refreshing only resets the pagination state kept by the scroll helper.
     */
    override fun refreshProducts() {
        paginationHelper?.resetState()
    }

    override fun createViewModel(): CompactProductListViewModel {
        return compactProductListViewModel
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_compact_product_list
    }

    override fun searchProducts(queries: Map<String, String>, filters: List<ProductFilter>) {
        // No sort method is passed here, unlike the sort branch in onCreate.
        compactProductListViewModel.setData(queries, filters)
    }

    override fun onBackPressed() {
        // With a category selected, back press is routed through the view model's view to
        // onMenuItemSelected, which opens product discovery for that category; with none selected,
        // nothing happens here.
        if (compactProductListViewModel.selectedCategory.value != null) {
            val selectedCategory = compactProductListViewModel.selectedCategory.value
            (compactProductListViewModel.view as CompactProductListView?)?.onMenuItemSelected(selectedCategory)
        }
    }

    override fun onSearchSubmitted(text: String) {
    }

    override fun clearViews() {
        // Detaches both adapters, drops the pagination helper and closes any filter dialog so
        // nothing stays bound to the old view.
        viewDataBinding.rcvProducts.adapter = null
        viewDataBinding.rcvFilters.adapter = null
        paginationHelper = null
        dismissFilterDialog()
    }

    override fun onSearchTextChanged(text: String) {
    }

    override fun onItemClick(itemData: QuickBuyProduct, position: Int) {
        // The category level-2 screen sends its own event without the screen name; every other
        // source sends the generic result event tagged with sourceScreen.
        if (sourceScreen == "categoryLv2ListProduct") {
            trackingHelper.trackContentEvent(
                ButtonEvents.btnClickCategoryLv2ProductList(
                    itemData.product.sku, position
                )
            )
        } else {
            trackingHelper.trackContentEvent(ButtonEvents.btnListProductResult(itemData.product.sku, position, sourceScreen))
        }
        safeNavigation(
            NavigateAction(
                this,
                itemData
            )
        )
    }

    override fun onQuickBuyClicked(lineItemId: Int, quickBuyProduct: QuickBuyProduct) {
        compactProductListViewModel.purchaseQuickBuy(lineItemId, quickBuyProduct)
    }

    override fun hideLoading() {
        // Ending a loading state navigates to the cart through the global action, wrapped in
        // safeNavigation.
        safeNavigation { getNavController().navigate(MainGraphDirections.actionGlobalCartFragment()) }
    }

    override fun onQuickBuyQuantityChanged(
        lineItemId: Int,
        quickBuyProduct: QuickBuyProduct,
        quantity: Int,
        quantityText: String?
    ) {
        // Note the argument order: quantityText comes before quickBuyProduct here.
        compactProductListViewModel.updateQuantity(lineItemId, quantityText, quickBuyProduct, quantity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.rcvProducts.run {
            itemAnimator = DefaultItemAnimator()
            adapter = productListAdapter

            // Throws if the RecyclerView has no layout manager at this point, so one must already
            // be set, for example by the layout.
            paginationHelper = ProductListScrollListener(
                fragment = this@CompactProductListFragment,
                layoutManager = layoutManager!!
            )

            productListAdapter.also { adapter ->
                adapter.itemListener = this@CompactProductListFragment
            }

            // Although set inside the product list block, this listener is attached to the
            // quick-filter adapter.
            quickFilterAdapter.also { adapter ->
                adapter.listener = ProductItemClickListener(this@CompactProductListFragment)
            }
        }

        viewDataBinding.rcvFilters.run {
            adapter = quickFilterAdapter
            // With no item animator, the filter list does not animate item changes.
            itemAnimator = null
        }

        viewDataBinding.searchView.searchViewListener = this

        // Bound to viewLifecycleOwner so the observer stops with the view rather than the
        // fragment.
        compactProductListViewModel.isLoadingMore.observe(viewLifecycleOwner, ProductListVisibilityObserver(this))

        compactProductListViewModel.observeOrder(viewLifecycleOwner)

        viewDataBinding.refreshLayout.setOnRefreshListener(SwipeRefreshListener(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun backToHome() {
        goBackHome(false)
    }

    override fun onMenuItemSelected(menuItem: MenuItem?) {
        safeNavigation { getNavController().navigate(MainGraphDirections.actionGlobalProductDiscovery(menuItem)) }
    }

    companion object {
        /**
         * Looks up the controller of mainHostFragment in the activity; requireActivity throws if
         * the fragment is not attached.
         */
        fun CompactProductListFragment.getNavController(): NavController {
            return Navigation.findNavController(requireActivity(), R.id.mainHostFragment)
        }
    }

    // Refreshes the product row so it can show its stock error.
    override fun showStockError(position: Int) {
        // Passing payload 1 makes this a partial change, so the adapter can rebind just the
        // affected part of the row.
        productListAdapter.notifyItemChanged(position, 1)
    }

    override fun onViewDestroyed() {
    }
}
