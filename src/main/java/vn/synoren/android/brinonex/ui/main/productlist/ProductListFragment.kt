/*
 * Shows a searchable product list. In onCreate the suggestion from the arguments is turned into
 * search queries for the view model, and the query text kept then is put back into the search view
 * once the view exists. onViewCreated wires the product, quick filter and recommendation lists,
 * paging and pull-to-refresh to helper listeners that call back into this fragment, and clearViews
 * detaches them again. Quick-buy clicks and quantity changes go to the view model, while a product
 * click is tracked and then handed to a navigation action.
 */
package vn.synoren.android.brinonex.ui.main.productlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import app.config.GlobalDirections as MainDirections
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.query.SearchQueries
import app.ui.binding2.ProductListBinding2 as FragmentProductListBinding
import app.factory2.ViewModelFactory
import app.productfilter.ProductFilterFragment
import app.ui.productlist.LoadMoreScrollListener
import app.ui.productlist.ProductListCallbacks
import app.ui.productlist.ProductListFragmentArgs
import app.ui.productlist.ProductListViewModel
import app.ui.productlist.ProductSpacingDecoration
import app.ui.productlist.QuickFilterClickListener
import app.ui.productlist.ScrollListenerObserver
import app.ui.productlist.SwipeRefreshListener
import app.productlist.base.BaseProductListFragment
import app.productlist.base.NavigateAction
import app.ui.productlist.cell.ProductClickListener
import app.product.recommend.ProductRecommendAdapter
import brinonex.quickbuy.QuickBuyProduct
import app.pagination.EndlessScrollListener
import com.lifeisblue.R
import app.extensions.safeNavigation
import javax.inject.Inject
import app.productfilter.ProductFilter as SuggestionFilter
import vn.synoren.android.brinonex.ui.widget.SearchView

class ProductListFragment : BaseProductListFragment<FragmentProductListBinding, ProductListViewModel>(), ProductListCallbacks,
    SearchView.SearchViewListener, ProductFilterFragment.FilterResultListener, ProductClickListener<QuickBuyProduct> {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created lazily on first read through the injected factory, so nothing may read it before
     * injection has set factory.
     */
    private val productListViewModel: ProductListViewModel by viewModels { factory }

    override fun createViewModel() = productListViewModel

    @Inject
    lateinit var productRecommendAdapter: ProductRecommendAdapter

    var pagingListener: EndlessScrollListener? = null

    private var searchText = ""
    var selectedPosition: Int = -1

    /**
     * Looked up again on every read from the activity's main host fragment, so it must only be
     * used while the fragment is attached; requireActivity throws otherwise.
     */
    private val navController: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_list
    }


    override fun getVariableId(): Int {
        return 106
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before searchProducts below, so the view model already holds this fragment when
        // setData runs.
        viewModel.view = this

        arguments?.let {
            val args = ProductListFragmentArgs.fromBundle(it)
            viewModel.suggestion = args.suggestion
            // A missing suggestion gives an empty keyword and null seller lists; seller categories
            // and seller ids are turned into strings for the query map.
            val queries = SearchQueries.buildSearchQueries(queryKey = args.suggestion?.keyword ?: "", sellerCategories = args.suggestion?.sellerCategories?.map { it.toString() }, sellerIds = args.suggestion?.sellerIds?.map { it.toString() })
            searchProducts(queries, emptyList())
        }
    }

    override fun clearViews() {
        viewDataBinding.rcvProducts.adapter = null
        viewDataBinding.rcvFilters.adapter = null
        viewDataBinding.searchView.setListener(null)
        viewDataBinding.rcvRecommendProduct.adapter = null
        pagingListener = null
        dismissFilterDialog()
    }

    override fun onViewDestroyed() {
    }

    override fun searchProducts(queries: Map<String, String>, filters: List<SuggestionFilter>) {
        // Keeps the query text so that onViewCreated, which runs after onCreate, can show it in
        // the search view; a missing query key gives an empty text.
        this.searchText = queries[SearchQueries.QueryKey.QUERY.key].orEmpty()
        viewModel.setData(queries, filters)
    }

    override fun refreshProducts() {
        // Only resets the paging listener. The listener is null before onViewCreated and after
        // clearViews, and then nothing happens.
        pagingListener?.resetState()
    }

    override fun onBackPressed() {
        navController.navigateUp()
    }

    override fun onSearchSubmitted(text: String) {

    }

    override fun onSearchTextChanged(text: String) {

    }

    override fun showStockError(productIndex: Int) {
        // The payload 1 lets the adapter rebind that row partially instead of in full.
        productListAdapter.notifyItemChanged(productIndex, 1)
    }


    override fun onStart() {
        super.onStart()
    }

    override fun refresh() {
        safeNavigation {
            navController.navigate(MainDirections.actionGlobalCartFragment())
        }
    }

    override fun onQuickBuyQuantityChanged(position: Int, quickBuyProduct: QuickBuyProduct, code: Int, id: String?) {
        viewModel.updateQuantity(position, id, quickBuyProduct, code)
    }

    override fun onQuickBuyClicked(position: Int, quickBuyProduct: QuickBuyProduct) {
        viewModel.purchaseQuickBuy(position, quickBuyProduct)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.rcvProducts.itemAnimator = DefaultItemAnimator()
        viewDataBinding.rcvProducts.adapter = productListAdapter
        viewDataBinding.searchView.searchViewListener = this
        viewDataBinding.searchView.setText(searchText)
        viewDataBinding.searchView.showClose(false)

        viewModel.observeOrder(viewLifecycleOwner)
        productListAdapter.itemListener = this
        quickFilterAdapter.listener = QuickFilterClickListener(this)
        // Throws if the layout gives the product list no layout manager, since the paging listener
        // needs one.
        val layoutManager = viewDataBinding.rcvProducts.layoutManager!!
        pagingListener = LoadMoreScrollListener(this, layoutManager)
        viewDataBinding.rcvFilters.adapter = quickFilterAdapter
        // A null item animator turns off change animations for the filter list, and the same is
        // done for the recommendation list below.
        viewDataBinding.rcvFilters.itemAnimator = null
        viewDataBinding.rcvRecommendProduct.adapter = productRecommendAdapter
        viewDataBinding.rcvRecommendProduct.itemAnimator = null
        viewDataBinding.rcvRecommendProduct.addItemDecoration(ProductSpacingDecoration(viewDataBinding.rcvRecommendProduct.resources.getDimensionPixelSize(R.dimen.margin_padding_tiny), this))
        viewModel.isLoadingMore.observe(viewLifecycleOwner, ScrollListenerObserver(this))
        viewDataBinding.refreshLayout.setOnRefreshListener(SwipeRefreshListener(this))
    }

    override fun onItemClick(itemData: QuickBuyProduct, adapterPosition: Int) {
        // The event records the product's sku and its adapter position under the
        // searchProductResult label before the navigation runs.
        trackingHelper.trackContentEvent(ButtonEvents.btnListProductResult(itemData.product.sku, adapterPosition, "searchProductResult"))
        safeNavigation(NavigateAction(this, itemData))
    }
}
