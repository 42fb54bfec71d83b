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
import vn.synoren.android.brinonex.NavGraphDirections
import vn.synoren.android.brinonex.data.model.db.Banner
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.others.HashMapStringString
import vn.synoren.android.brinonex.databinding.FragmentHomeBinding
import app.factory2.ViewModelFactory
import vn.synoren.android.brinonex.tracking.event.button.ButtonEvents
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseQuickBuyViewModel
import app.factory.MainViewModel
import vn.synoren.android.brinonex.ui.main.navigation.NavigationFragment
import brinonex.quickbuy.QuickBuyProduct
import app.injection.scoped.ChooseWarehouseFragment
import app.pagination.EndlessScrollListener
import app.ui.notify.Toaster
import vn.synoren.android.brinonex.util.safeNavigation
import app.query.SearchQueries

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(), HomeView,
    HomeController.HomeCallback {
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var homeController: HomeController

    val homeViewModel by viewModels<HomeViewModel> { factory }
    private val mainViewModel by activityViewModels<MainViewModel> { factory }

    var scrollListener: EndlessScrollListener? = null

    private var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model keeps this fragment as its warehouse listener before the main view model
        // and observer are set on it below.
        homeViewModel.warehouseObserver(this@HomeFragment)
        homeViewModel.apply {
            // observeForever hands over the current warehouse at once if one is already set, so
            // mainViewModel is assigned first.
            this.mainViewModel = this@HomeFragment.mainViewModel
            val warehouseChangeObserver = WarehouseObserver(this)
            // observeForever is not tied to a lifecycle. This instance is kept in observer so that
            // removeObserver can later be called with the same object.
            observer = warehouseChangeObserver
            this@HomeFragment.mainViewModel.warehouse.observeForever(warehouseChangeObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            statusBarColor(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null turns off snapping for every Epoxy Carousel built after this call, not just the
        // ones on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        homeController.callback = this@HomeFragment

        with(viewDataBinding.homeItems) {
            setController(homeController)
            // With no item or layout animations, the list changes in place each time data is set
            // again, such as the countdown update below.
            itemAnimator = null
            layoutAnimation = null
            setItemSpacingDp(0)
            // The layout manager must already be set on homeItems by the layout, or the !! throws
            // here. The cast below also expects a GridLayoutManager.
            scrollListener = HomeScrollListener(this@HomeFragment, layoutManager!!)
        }

        val gridPadding = resources.getDimensionPixelSize(R.dimen.margin_padding_default)
        viewDataBinding.homeItems.addItemDecoration(GridSpacingDecoration(this, gridPadding))

        homeViewModel.apply {
            canToggleScrollListener.observe(viewLifecycleOwner, ScrollListenerToggleObserver(this@HomeFragment))
            data.observe(this@HomeFragment.viewLifecycleOwner, HomeDataObserver(this@HomeFragment))
            observeRefreshable(this@HomeFragment.viewLifecycleOwner)
        }

        val gridLayoutManager = viewDataBinding.homeItems.layoutManager as GridLayoutManager
        viewDataBinding.homeItems.addOnScrollListener(HomeRecyclerScrollListener(this@HomeFragment))

        // Recompute the countdown of every flash sale item and publish the list again
        homeViewModel.apply {
            // The countdown state is recomputed from each item's delay every time the view is
            // created. It is set after the observers above so that HomeDataObserver gets the new
            // list once the view starts.
            items.filterIsInstance<HomeItem.FlashSaleItem>().forEach {
                it.countdownItemState = fetchFlashSaleCountdownState(it.delay)
            }
            data.value = items
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {}

    override fun getBindingVariable(): Int = 106

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getHomeView(): String {
        return "homePage"
    }

    override fun onForYouCategoryChanged() {}

    override fun destroyView() {
        // Drops the listeners and the controller callback so the list and controller hold no
        // references to this view after it is gone.
        this.scrollListener = null
        viewDataBinding.homeItems.clearOnScrollListeners()
        viewDataBinding.homeItems.clear()
        homeController.callback = null

        homeViewModel.apply {
            // Cancelling and clearing the scope stops any work still running in it, and no old
            // scope is carried over to the next view.
            scope?.cancel()
            scope = null
        }
    }

    override fun selectSecondTab() {
        // Only acts when this fragment is nested exactly two levels below a NavigationFragment.
        // Index 1 is its second tab. Otherwise the call does nothing.
        val parent1 = parentFragment?.parentFragment
        if (parent1 is NavigationFragment) {
            parent1.selectTab(1)
        }
    }

    override fun onChangeWarehouse() {
        Timber.d("onChangeWarehouse")
        tracker.track(ButtonEvents.Home.btnChangeLocation())
        showChooseWarehouseDialog()
    }

    override fun onBannerItemClicked(position: Int, banner: Banner) {
        Timber.d("onBannerItemClicked $banner $position")
        tracker.track(ButtonEvents.Home.btnClickTopBanner(banner, position))
        when (banner.urlType) {
            "rewrite" -> {
                // Only "listing" banners that have extra data navigate. Other rewrite banners and
                // unknown urlType values are ignored.
                if (banner.action?.target == "listing" && banner.action?.extra != null) {
                    safeNavigation(BannerClickAction(this, banner))
                }
            }
            "redirect" -> {
                val targetPath = banner.targetPath
                // "http" also matches https. A null or non-web path shows the toast, with the path
                // printed after a newline.
                if (targetPath != null && targetPath.startsWith("http")) {
                    safeNavigation(OpenUrlAction(this, banner.targetPath ?: "", banner.campaignName))
                } else {
                    showToast("Url kh\u00f4ng kh\u1ea3 d\u1ee5ng\n$targetPath", Gravity.BOTTOM, 0)
                }
            }
        }
    }

    override fun onFlashSaleItemClicked(i: Int, product: Product) {
        tracker.track(ButtonEvents.Home.btnHomeFlashSale(product.sku, i))
        navigateToProductDetail(product)
    }

    override fun getViewModel(): BaseQuickBuyViewModel? = homeViewModel

    override fun onViewedItemClicked(position: Int, product: Product) {
        tracker.track(ButtonEvents.Home.btnHomeViewedItem(product.sku, position))
        navigateToProductDetail(product)
    }

    override fun onProductClicked(i: Int, product: Product) {
        navigateToProductDetail(product)
    }

    override fun onLeftOffItemClicked(i: Int, product: Product) {
        tracker.track(ButtonEvents.Home.btnHomeLeftOffItem(product.sku, i))
        navigateToProductDetail(product)
    }

    override fun onForYouProductClicked(position: Int, product: QuickBuyProduct) {
        tracker.track(ButtonEvents.Home.btnHomeForYouListProduct(product.product.sku, position))
        navigateToProductDetail(product.product)
    }

    override fun onTopBrandClicked(position: Int, item: MenuItem) {
        tracker.track(ButtonEvents.Home.btnHomeTopBrands(item.configs.brands.firstOrNull(), position))
        // The brands are joined with commas, so ["a","b"] gives "a,b". Results are sorted by
        // quantity over the last three days, highest first, and the seller-category filter is
        // removed.
        val queryStrings = mapOf(
            SearchQueries.Param.BRANDS.key to item.configs.brands.joinToString(","),
            SearchQueries.Param.SORT.key to "quantity.last_3_day",
            SearchQueries.Param.ORDER.key to "desc"
        )
        navigateToProductList(
            item, "topBrands",
            HashMapStringString(queryStrings),
            arrayOf(SearchQueries.Param.SELLER_CATEGORIES.key)
        )
    }

    override fun onTopCategoryClicked(position: Int, item: MenuItem) {
        tracker.track(ButtonEvents.Home.btnHomeTopCategories(item.id, position))
        val queryStrings = mapOf(
            SearchQueries.Param.SELLER_CATEGORIES.key to item.configs.sellerCategories.joinToString(",")
        )
        // The category list replaces the query, and any brand filter is removed.
        navigateToProductList(
            item, "topCategories",
            HashMapStringString(queryStrings),
            arrayOf(SearchQueries.Param.BRANDS.key)
        )
    }

    override fun onTopCategoriesMoreClicked(item: MenuItem) {
        navigateToProductList(
            item, "topCategories",
            HashMapStringString(SearchQueries.toQueryStrings(item.configs, homeViewModel.provinceId, null)),
            null
        )
    }

    override fun onBestSellerItemClicked(position: Int, product: QuickBuyProduct) {
        tracker.track(ButtonEvents.Home.btnHomeBestSellerInMonth(product.product.sku, position))
        navigateToProductDetail(product.product)
    }

    override fun onForYouTabCategoryClicked(position: Int, item: MenuItem) {
        // The first tab is always tracked with id 0, whatever id its item has.
        tracker.track(ButtonEvents.Home.btnHomeForYouTabCategory(if (position == 0) 0 else item.id, position))
        homeViewModel.setOnlyForYouProductsCategory(item)
    }

    override fun onQuickBuyItemAdded(warehouseId: Int, product: QuickBuyProduct) {
        homeViewModel.onQuickBuyItemAdded(warehouseId, product)
    }

    override fun onQuickBuyCartChanged(
        warehouseId: Int,
        cartUnitId: String?,
        product: QuickBuyProduct,
        quantity: Int
    ) {
        homeViewModel.purchaseQuickBuy(warehouseId, cartUnitId, product, quantity)
    }

    override fun onQuickBuyQuantityChanged(
        warehouseId: Int,
        cartUnitId: String?,
        product: QuickBuyProduct,
        quantity: Int
    ) {
        homeViewModel.purchaseQuickBuy(warehouseId, cartUnitId, product, quantity)
    }

    override fun onQuickBuyAddClicked(warehouseId: Int, product: QuickBuyProduct) {
        homeViewModel.onQuickBuyItemAdded(warehouseId, product)
    }

    override fun onPendingOrderClicked(order: Order?) {
        tracker.track(ButtonEvents.Home.btnHomePendingOrder())
        // A missing order, or one past its payment start window, opens a confirm dialog instead of
        // the order screen. If there is no context, nothing happens.
        if (order == null || order.isTimeoutToStartPayment()) {
            context?.let {
                AlertDialogBuilder(it).show(ConfirmDialogAction(this))
            }
            return
        }
        val viewOrder = ShowOrderAction(
            this,
            order
        )
        safeNavigation(viewOrder)
    }

    override fun onRecentSearchClicked(position: Int, suggestion: Suggestion) {
        tracker.track(ButtonEvents.Home.btnHomeRecentlySearch(suggestion.keyword, position))

        safeNavigation(
            SearchSuggestionAction(this,
                suggestion)
        )
    }

    override fun onSearchClicked() {
        safeNavigation {
            mainNavController().navigate(
                NavGraphDirections.actionGlobalSearchFragment()
            )
        }
    }

    override fun onReloadRequested() {
        homeViewModel.reload()
    }

    override fun requestChooseWarehouse() {
        showChooseWarehouseDialog()
    }

    override fun onCategoryItemClicked(position: Int, item: MenuItem) {
        when (item.urlType) {
            "rewrite" -> {
                safeNavigation {
                    mainNavController().navigate(
                        NavGraphDirections.actionGlobalCompactProductListFragment(
                            queryStrings = HashMapStringString(
                                SearchQueries.toQueryStrings(item.configs, homeViewModel.provinceId, null)
                            ),
                            type = "searchProductResult",
                            category = item
                        )
                    )
                }
            }
            "redirect" -> {
                val targetPath = item.targetPath
                // Any path that does not start with "http" stops here with a toast and is never
                // opened.
                if (!targetPath.startsWith("http")) {
                    showToast("Url kh\u00f4ng kh\u1ea3 d\u1ee5ng\n$targetPath", Gravity.BOTTOM, 0)
                    return
                }
                safeNavigation(OpenUrlAction(this, targetPath, null))
            }
        }
    }

    override fun onMenuItemClicked(item: MenuItem) {
        safeNavigation {
            mainNavController().navigate(
                NavGraphDirections.actionGlobalCompactProductListFragment(
                    queryStrings = HashMapStringString(
                        SearchQueries.toQueryStrings(item.configs, homeViewModel.provinceId, null)
                    ),
                    type = "searchProductResult",
                    category = item
                )
            )
        }
    }

    override fun onNotEnoughStock(currentStock: Int) {
        context?.let {
            Toaster.show(
                it,
                String.format(
                    it.getString(R.string.error_not_enough_stock),
                    currentStock
                ),
                offset = 0
            )
        }
    }

    override fun onCannotIncreaseQuantity() {
        context?.let {
            Toaster.show(
                it,
                it.getString(R.string.quantity_controller_cannot_increase_quantity),
                0
            )
        }
    }

    override fun onCategoryListItemClicked(position: Int, item: MenuItem) {
        tracker.track(ButtonEvents.Home.btnHomeCategoryList(item.id, position))

        safeNavigation(SelectCategoryAction(this, item))
    }

    /**
     * Fades the search header from transparent to white as the list scrolls
     * over the height of the home app bar.
     */
    fun updateSearchBar(context: Context, scrollY: Int) {
        // Alpha ratio of scroll offset to app bar height. A scroll of 60 px over a 120 px bar
        // gives 0.5, which is alpha 127.
        var ratio = scrollY.toFloat() /
                context.resources.getDimensionPixelSize(R.dimen.item_home_app_bar_height)
        // Written as !(1f > ratio) so that NaN, from a zero height and zero scroll, is clamped to
        // 1 along with values of 1 and above.
        if (!(1f > ratio)) {
            ratio = 1f
        }
        viewDataBinding.toolbar.setBackgroundColor(Color.argb((255 * ratio).toInt(), 255, 255, 255))
        with(viewDataBinding) {
            val placeholderColor = ContextCompat.getColor(context, R.color.predefined_ui_placeholder)
            tvSearch.setTextColor(placeholderColor)
            tvSearch.supportCompoundDrawablesTintList = ColorStateList.valueOf(placeholderColor)
            // The dark search box is used while the header is still partly see-through. The light
            // one is used once it is fully white.
            layoutSearch.background = AppCompatResources.getDrawable(
                context,
                if (ratio < 1f) R.drawable.bg_home_search_layout_dark
                else R.drawable.bg_home_search_layout_light
            )
            // The shadow appears only when the header is fully opaque.
            headerShadow.visibility = if (ratio >= 1f) View.VISIBLE else View.GONE
        }
    }

    fun showChooseWarehouseDialog() {
        // Ugly Workaround for non-cancellable BottomSheetDialog
        if (childFragmentManager.findFragmentByTag("ChooseWarehouseFragment") == null) {
            // The tag lookup stops a second picker from stacking if it is requested again. The tag
            // given to show must match the lookup.
            ChooseWarehouseFragment().apply {
                // With isCancelable false, the back press and outside taps do not dismiss the
                // picker.
                isCancelable = false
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
     * This uses the activity's main host controller rather than the one nearest this fragment, so
     * these screens open in the main host instead of inside the home tab.
     */
    fun mainNavController(): NavController =
        Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

    fun navigateToProductList(
        item: MenuItem,
        layout: String,
        queryStrings: HashMapStringString,
        removedQueries: Array<String>?
    ) {
        safeNavigation {
            mainNavController().navigate(
                NavGraphDirections.actionGlobalCompactProductListFragment(
                    queryStrings = queryStrings,
                    removedQueries = removedQueries,
                    type = layout,
                    menuItem = item
                )
            )
        }
    }
}
