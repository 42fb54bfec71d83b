/*
 * Runs the home screen: an Epoxy recycler driven by the injected homeController, whose
 * HomeCallback taps this fragment handles. Most taps send a tracking event, then navigate through
 * safeNavigation on the activity-level NavController, or change the cart through HomeViewModel.
 * onCreate links the view model to this fragment and to the activity-scoped MainViewModel. It also
 * registers a WarehouseObserver with observeForever. onViewCreated configures the recycler and
 * subscribes to view-lifecycle LiveData. clearViews undoes that wiring: it detaches scroll
 * listeners, the recycler content and the controller callback, and replaces the view model's
 * coroutine scope so later work starts from a fresh scope.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lifeisblue.R
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.config.GlobalDirections as NavGraphDirections
import vn.synoren.android.brinonex.data.model.db.Banner
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.others.HashMapStringString
import app.ui.binding2.HomeBinding as FragmentHomeBinding
import app.factory2.ViewModelFactory
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.factory.MainViewModel
import vn.synoren.android.brinonex.ui.main.navigation.NavigationFragment
import brinonex.quickbuy.QuickBuyProduct
import app.injection.scoped.ChooseWarehouseFragment
import app.pagination.EndlessScrollListener
import app.ui.notify.Toaster
import app.extensions.safeNavigation
import app.query.SearchQueries
import app.home.BannerClickAction
import app.home.ConfirmDialogAction
import app.home.GridSpacingDecoration
import app.home.HomeDataObserver
import app.home.HomeItem
import app.home.HomeRecyclerScrollListener
import app.home.HomeScrollListener
import app.home.HomeView
import app.home.HomeViewModel
import app.home.OpenUrlAction
import app.home.ScrollListenerToggleObserver
import app.home.SearchSuggestionAction
import app.home.SelectCategoryAction
import app.home.ShowOrderAction
import app.home.WarehouseObserver

/**
 * Acts both as the view for HomeViewModel (HomeView) and as the receiver of every item callback
 * raised by HomeController.
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomeViewModel>(), HomeView,
    HomeController.HomeCallback {
    /**
     * Supplies both view models below, so it must be injected before homeViewModel or
     * mainViewModel is first read.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var homeController: HomeController

    /**
     * Scoped to this fragment, while mainViewModel below is shared with the hosting activity and
     * every other fragment that asks for it.
     */
    val homeViewModel by viewModels<HomeViewModel> { factory }
    private val mainViewModel by activityViewModels<MainViewModel> { factory }

    /**
     * Created in onViewCreated for the current view and set back to null in clearViews.
     */
    var scrollListener: EndlessScrollListener? = null

    var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets its view reference here, before any LiveData is observed, so it can
        // call back into the fragment.
        homeViewModel.view = this@HomeFragment
        homeViewModel.apply {
            this.authState = this@HomeFragment.mainViewModel
            val warehouseChangeObserver = WarehouseObserver(this)
            warehousesController = warehouseChangeObserver
            // observeForever is not bound to a lifecycle owner, so the observer receives warehouse
            // changes whatever state this fragment's view is in.
            this@HomeFragment.mainViewModel.warehouse.observeForever(warehouseChangeObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // A color int of 0 is fully transparent, so the home content can draw under the status
            // bar.
            setStatusBarColor(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory is static and global, so passing null removes the default snap behaviour
        // from every Epoxy Carousel, not only those on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        homeController.callback = this@HomeFragment

        with(viewDataBinding.recyclerView) {
            setController(homeController)
            // With no item animator, rebuilt models replace their views without change animations.
            itemAnimator = null
            layoutAnimation = null
            setItemSpacingDp(0)
            // The !! assumes the layout or binding has already attached a layout manager; without
            // one this line throws.
            scrollListener = HomeScrollListener(this@HomeFragment, layoutManager!!)
        }

        val gridPadding = resources.getDimensionPixelSize(R.dimen.margin_padding_default)
        viewDataBinding.recyclerView.addItemDecoration(GridSpacingDecoration(this, gridPadding))

        homeViewModel.apply {
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed and are added again on the next onViewCreated.
            getUserProfileLiveData().observe(viewLifecycleOwner, ScrollListenerToggleObserver(this@HomeFragment))
            getSectionsLiveData().observe(this@HomeFragment.viewLifecycleOwner, HomeDataObserver(this@HomeFragment))
            observeOrder(this@HomeFragment.viewLifecycleOwner)
        }

        val gridLayoutManager = viewDataBinding.recyclerView.layoutManager as GridLayoutManager
        viewDataBinding.recyclerView.addOnScrollListener(HomeRecyclerScrollListener(this@HomeFragment))

        // Recompute the countdown of every flash sale item and publish the list again
        homeViewModel.apply {
            // Writing the current value back makes LiveData dispatch it again, so HomeDataObserver
            // receives the section list even though it did not change; this write must happen on
            // the main thread, as it does here.
            getSectionsLiveData().value = getSectionsLiveData().value
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showError() {}

    override fun getVariableId(): Int = 106

    override fun getLayoutId(): Int = R.layout.fragment_home

    override val trackingScreenName: String
        get() = "homePage"

    override fun hideLoading() {}

    /**
     * The order matters: listeners and the controller callback are detached before the scope is
     * replaced, so no late callback reaches a torn-down view.
     */
    override fun clearViews() {
        this.scrollListener = null
        viewDataBinding.recyclerView.clearOnScrollListeners()
        viewDataBinding.recyclerView.clear()
        homeController.callback = null

        homeViewModel.apply {
            // Cancelling stops every coroutine launched in the old scope; a new MainScope is
            // assigned so the view model can launch work again after the view is recreated.
            scope.cancel()
            scope = MainScope()
        }
    }

    /**
     * Only acts when the grandparent fragment is a NavigationFragment; with any other hierarchy
     * the tap does nothing.
     */
    override fun onMoreCategoriesClick() {
        val parent1 = parentFragment?.parentFragment
        if (parent1 is NavigationFragment) {
            parent1.selectTab(1)
        }
    }

    override fun onWarehouseClick() {
        Timber.d("onChangeWarehouse")
        trackingHelper.trackContentEvent(ButtonEvents.btnChangeLocation())
        showChooseWarehouseDialog()
    }

    override fun onBannerClick(position: Int, banner: Banner) {
        Timber.d("onBannerItemClicked $banner $position")
        trackingHelper.trackContentEvent(ButtonEvents.btnClickTopBanner(banner, position))
        // A "rewrite" banner navigates only when its action targets "listing" and has extra data;
        // a "redirect" banner opens only paths starting with "http", which also covers "https";
        // any other urlType is ignored.
        when (banner.urlType) {
            "rewrite" -> {
                if (banner.action?.target == "listing" && banner.action?.extra != null) {
                    safeNavigation(BannerClickAction(this, banner))
                }
            }
            "redirect" -> {
                val targetPath = banner.targetPath
                if (targetPath != null && targetPath.startsWith("http")) {
                    safeNavigation(OpenUrlAction(this, banner.targetPath ?: "", banner.campaignName))
                } else {
                    // The toast includes the rejected targetPath, so it shows "null" when the path
                    // is missing.
                    showToast("Url kh\u00f4ng kh\u1ea3 d\u1ee5ng\n$targetPath", Gravity.BOTTOM, 0)
                }
            }
        }
    }

    override fun onProductTap(i: Int, product: Product) {
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeFlashSale(product.sku, i))
        navigateToProductDetail(product)
    }

    override fun createViewModel() = homeViewModel

    override fun onDisplayProductClick(position: Int, product: Product) {
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeViewedItem(product.sku, position))
        navigateToProductDetail(product)
    }

    override fun onMenuProductClick(i: Int, product: Product) {
        navigateToProductDetail(product)
    }

    override fun onProductDetailClick(i: Int, product: Product) {
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeLeftOffItem(product.sku, i))
        navigateToProductDetail(product)
    }

    override fun onQuickBuyDetailClick(position: Int, product: QuickBuyProduct) {
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeForYouListProduct(product.product.sku, position))
        navigateToProductDetail(product.product)
    }

    override fun onMenuItemPositionClick(position: Int, item: MenuItem) {
        // The tracking event carries only the first brand, or null when the list is empty.
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeTopBrands(item.configs.brands.firstOrNull(), position))
        // Brands are joined with commas, so brands ["a","b"] give "a,b"; results are sorted by the
        // "quantity.last_3_day" field in descending order.
        val queryStrings = mapOf(
            SearchQueries.QueryKey.BRANDS.key to item.configs.brands.joinToString(","),
            SearchQueries.QueryKey.SORT.key to "quantity.last_3_day",
            SearchQueries.QueryKey.ORDER.key to "desc"
        )
        navigateToProductList(
            item, "topBrands",
            HashMapStringString(queryStrings),
            arrayOf(SearchQueries.QueryKey.SELLER_CATEGORIES.key)
        )
    }

    /**
     * Despite its name, this navigates to a product list filtered by the item's seller categories,
     * with the BRANDS key passed as the include filter.
     */
    override fun onCategoryRemoved(position: Int, item: MenuItem) {
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeTopCategories(item.id, position))
        val queryStrings = mapOf(
            SearchQueries.QueryKey.SELLER_CATEGORIES.key to item.configs.sellerCategories.joinToString(",")
        )
        navigateToProductList(
            item, "topCategories",
            HashMapStringString(queryStrings),
            arrayOf(SearchQueries.QueryKey.BRANDS.key)
        )
    }

    override fun onMenuItemHighlight(item: MenuItem) {
        navigateToProductList(
            item, "topCategories",
            HashMapStringString(SearchQueries.buildFilterQueries(item.configs, "", null)),
            null
        )
    }

    override fun onProductClick(position: Int, product: QuickBuyProduct) {
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeBestSellerInMonth(product.product.sku, position))
        navigateToProductDetail(product.product)
    }

    override fun onCategoryBannerClick(position: Int, item: MenuItem) {
        // Position 0 is tracked with id 0 instead of the item's id; the view model then switches
        // the For You products to this category.
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeForYouTabCategory(if (position == 0) 0 else item.id, position))
        homeViewModel.setOnlyForYouProductsCategory(item)
    }

    override fun onProductAddToCart(warehouseId: Int, product: QuickBuyProduct) {
        homeViewModel.purchaseQuickBuy(warehouseId, product)
    }

    override fun onProductOptionClick(
        warehouseId: Int,
        cartUnitId: String?,
        product: QuickBuyProduct,
        quantity: Int
    ) {
        homeViewModel.updateQuantity(warehouseId, cartUnitId, product, quantity)
    }

    override fun onQuantityChanged(
        warehouseId: Int,
        cartUnitId: String?,
        product: QuickBuyProduct,
        quantity: Int
    ) {
        homeViewModel.updateQuantity(warehouseId, cartUnitId, product, quantity)
    }

    override fun onQuickBuyClick(warehouseId: Int, product: QuickBuyProduct) {
        homeViewModel.purchaseQuickBuy(warehouseId, product)
    }

    override fun onOrderClick(order: Order?) {
        trackingHelper.trackContentEvent(ButtonEvents.btnHomePendingOrder())
        // A missing order, or one past its payment start time, only shows an information dialog
        // and returns without navigating.
        if (order == null || order.isTimeoutToStartPayment()) {
            context?.let {
                AlertDialogBuilder(it).showInformation(ConfirmDialogAction(this))
            }
            return
        }
        val viewOrder = ShowOrderAction(
            this,
            order
        )
        safeNavigation(viewOrder)
    }

    override fun onSuggestionClick(position: Int, suggestion: Suggestion) {
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeRecentlySearch(suggestion.keyword, position))

        safeNavigation(
            SearchSuggestionAction(this,
                suggestion)
        )
    }

    override fun onContentClick() {
        safeNavigation {
            mainNavController().navigate(
                NavGraphDirections.actionGlobalProductDiscovery()
            )
        }
    }

    override fun onViewAllClick() {
        // Tapping "view all" reloads the home data from the beginning rather than opening another
        // screen.
        homeViewModel.loadInit()
    }

    /**
     * Here the loading hook opens the warehouse chooser rather than showing a progress indicator.
     */
    override fun showLoading() {
        showChooseWarehouseDialog()
    }

    override fun onCategorySelected(position: Int, item: MenuItem) {
        // Same split as onBannerClick: "rewrite" opens the compact product list, "redirect" opens
        // only "http" paths, and other types do nothing.
        when (item.urlType) {
            "rewrite" -> {
                safeNavigation {
                    mainNavController().navigate(
                        NavGraphDirections.actionGlobalCompactProductListFragment(
                            initialQueries = HashMapStringString(
                                SearchQueries.buildFilterQueries(item.configs, "", null)
                            ),
                            screenName = "searchProductResult",
                            category = item
                        )
                    )
                }
            }
            "redirect" -> {
                val targetPath = item.targetPath
                // targetPath is used without a null check here, unlike the banner case.
                if (!targetPath.startsWith("http")) {
                    showToast("Url kh\u00f4ng kh\u1ea3 d\u1ee5ng\n$targetPath", Gravity.BOTTOM, 0)
                    return
                }
                safeNavigation(OpenUrlAction(this, targetPath, null))
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem) {
        safeNavigation {
            mainNavController().navigate(
                NavGraphDirections.actionGlobalCompactProductListFragment(
                    initialQueries = HashMapStringString(
                        SearchQueries.buildFilterQueries(item.configs, "", null)
                    ),
                    screenName = "searchProductResult",
                    category = item
                )
            )
        }
    }

    /**
     * The stock count fills the placeholder in the not-enough-stock message; gravity 0 is passed
     * through to Toaster unchanged.
     */
    override fun onPageSelected(currentStock: Int) {
        context?.let {
            Toaster.show(
                it,
                String.format(
                    it.getString(R.string.error_not_enough_stock),
                    currentStock
                ),
                gravity = 0
            )
        }
    }

    override fun onRefresh() {
        context?.let {
            Toaster.show(
                it,
                it.getString(R.string.quantity_controller_cannot_increase_quantity),
                0
            )
        }
    }

    override fun onCategoryClick(position: Int, item: MenuItem) {
        trackingHelper.trackContentEvent(ButtonEvents.btnHomeCategoryList(item.id, position))

        safeNavigation(SelectCategoryAction(this, item))
    }

    /**
     * Fades the search header from transparent to white as the list scrolls
     * over the height of the home app bar.
     */
    fun applyHeaderScrollAlpha(context: Context, scrollY: Int) {
        // Example: with an app bar height of 200px and scrollY 50, ratio is 0.25, giving alpha
        // (255 * 0.25).toInt() = 63.
        var ratio = scrollY.toFloat() /
                context.resources.getDimensionPixelSize(R.dimen.item_home_app_bar_height)
        // The negated comparison also catches NaN, which 0/0 produces when the height is 0, and
        // Infinity; both clamp the ratio to 1.
        if (!(1f > ratio)) {
            ratio = 1f
        }
        viewDataBinding.swipeHost.root.setBackgroundColor(Color.argb((255 * ratio).toInt(), 255, 255, 255))
        with(viewDataBinding) {
            val placeholderColor = ContextCompat.getColor(context, R.color.predefined_ui_placeholder)
            messageView.setTextColor(placeholderColor)
            messageView.supportCompoundDrawablesTintList = ColorStateList.valueOf(placeholderColor)
            // The dark search background stays until the ratio reaches 1; from then on the light
            // background is used and emptyView becomes visible.
            contentLayout.background = AppCompatResources.getDrawable(
                context,
                if (ratio < 1f) R.drawable.bg_home_search_layout_dark
                else R.drawable.bg_home_search_layout_light
            )
            emptyView.visibility = if (ratio >= 1f) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the warehouse chooser as a child dialog that the user cannot dismiss.
     */
    fun showChooseWarehouseDialog() {
        // Ugly Workaround for non-cancellable BottomSheetDialog
        if (childFragmentManager.findFragmentByTag("ChooseWarehouseFragment") == null) {
            ChooseWarehouseFragment().apply {
                // Not cancelable, so the back button and outside taps do not dismiss the dialog.
                isCancelable = false
                // These lookups are null-safe and only act when the dialog and its window already
                // exist at this point.
                dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
                    ?.setOnClickListener(null)

                dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)?.let {
                    val sheetBehavior = BottomSheetBehavior.from(it)
                    sheetBehavior.isHideable = false
                }

            }.show(childFragmentManager, "ChooseWarehouseFragment")
        }
    }

    fun navigateToProductDetail(product: Product) {
        safeNavigation {
            mainNavController().navigate(
                NavGraphDirections.actionGlobalProductDetailFragment(product)
            )
        }
    }

    /**
     * Resolves the controller of the activity's mainHostFragment rather than this fragment's own
     * host, so the global actions come from the activity-level graph; requireActivity throws if
     * the fragment is detached.
     */
    fun mainNavController(): NavController =
        Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

    /**
     * removedQueries is passed on as includeFilters, and layout becomes the destination's
     * screenName, which is "topBrands" or "topCategories" in the callers above.
     */
    fun navigateToProductList(
        item: MenuItem,
        layout: String,
        queryStrings: HashMapStringString,
        removedQueries: Array<String>?
    ) {
        safeNavigation {
            mainNavController().navigate(
                NavGraphDirections.actionGlobalCompactProductListFragment(
                    initialQueries = queryStrings,
                    includeFilters = removedQueries,
                    screenName = layout,
                    menuItem = item
                )
            )
        }
    }
}
