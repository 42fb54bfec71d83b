/*
 * Drives the home screen. loadInit fetches the sections that remote config enables in parallel,
 * builds them in a fixed order and publishes one shared sections list through sectionsLiveData.
 * The flash sale, recently viewed and recently searched sections start as empty placeholders.
 * LiveData observers attached with observeForever later fill them by patching the matching items
 * in sections and republishing the list. The for-you product grid is paged through loadMoreQueue:
 * each loadMore call takes the next category and page pair, appends that page's products and
 * queues the page after it. Cart changes and quick-buy actions rewrite the quantity and line item
 * id of the shown products, and refresh and onCleared detach the observers.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.gson.DateUtils
import app.gson.AppConstants.appCode
import app.gson.PaymentState
import app.gson.Result2.Failure
import app.gson.Result2.Success
import app.gson.joinSkus
import app.cart2.CartHelper
import app.data.AppDataSource
import brinonex.quickbuy.QuickBuyProduct
import app.cart.quickbuy.CategorizedProduct
import app.cart.quickbuy.createQuickBuyProduct
import app.cart.quickbuy.getDefinition
import app.cart.quickbuy.isProductPresentInCart
import d.a.a.a.i.g.a.banner.AllBannerRequest
import app.order.model2.Cart
import app.order.model2.CartData
import app.order.model2.OrderLineItem
import app.query.CouponQueryBuilder
import app.query.OrderQueryBuilder
import app.query.SearchQueries
import app.query.SearchQueries.QueryKey as SearchKey
import app.ui.base.BaseQuickBuyViewModel
import app.factory.MainViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.Banner
import vn.synoren.android.brinonex.data.model.db.Configs
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.om.Order
import java.util.Date
import java.util.LinkedList

class HomeViewModel(dataManager: AppDataSource, cartHelper: CartHelper) :
    BaseQuickBuyViewModel<HomeView>(dataManager, cartHelper) {
    /**
     * Observer that onCleared removes from authState's warehouse LiveData; it only works if both
     * it and authState are set from outside before the ViewModel is cleared.
     */
    var warehousesController: Observer<WarehouseByProvince?>? = null
    /**
     * LiveData set from outside; productsObserver is attached to it elsewhere, and refresh and
     * onCleared detach it.
     */
    var productsLiveData: LiveData<List<Product>>? = null
    /**
     * Single periodic-style flash sale load started by loadSections on its own main-thread scope;
     * cancelled in onCleared.
     */
    private var flashSaleJob: Job? = null
    /**
     * The running loadMore coroutine, kept so that switching the for-you tab can cancel a page
     * that is still loading.
     */
    private var loadMoreJob: Job? = null
    /**
     * Replaced on each listenForRecentlySearched call; refresh removes the observer from the
     * previous instance before a new one is fetched.
     */
    private var suggestionsLiveData: LiveData<Result<List<Suggestion>>>? = null
    private var recentlyViewedLiveData: LiveData<List<Product>>? = null
    var authState: MainViewModel? = null

    /**
     * The one mutable list that every loader and observer edits. sectionsLiveData is handed this
     * same instance each time, so edits must finish before the value is set again.
     */
    internal val sections = mutableListOf<HomeItem>()
    internal val menuItemsLiveData: MutableLiveData<List<MenuItem>> = MutableLiveData()
    internal val menuItemLiveData: MutableLiveData<MenuItem> = MutableLiveData()
    private val sectionsLiveData = MutableLiveData<List<HomeItem>>()
    /**
     * Starts as false; callers reach it only through getUserProfileLiveData.
     */
    private val loadingLiveData = MutableLiveData(false)
    internal val flashSaleLiveData = MutableLiveData<HomeItem.FlashSaleItem>()
    /**
     * Holds the next for-you page to fetch as a category and page pair. push and poll both work on
     * the head, and the code keeps at most one entry in it: each load polls one entry and pushes
     * one.
     */
    private val loadMoreQueue = LinkedList<CategoryActionItem>()
    private var canLoadMore = true

    init {
        Timber.d("init HomeViewModel")
    }

    /**
     * Only republishes sections, so the list is emitted again whenever the observed products
     * change.
     */
    internal val productsObserver = Observer<List<Product>> {
        sectionsLiveData.value = sections
    }

    /**
     * Copies the fresh products and remaining time into every FlashSaleItem placeholder already in
     * sections; if no such section was built, only the republish happens.
     */
    private val flashSaleObserver = Observer<HomeItem.FlashSaleItem> { flashSale ->
        Timber.d("flash sale products changed")
        sections.filterIsInstance<HomeItem.FlashSaleItem>().forEach { item ->
            item.products = flashSale.products
            item.remainingTime = flashSale.remainingTime
        }
        sectionsLiveData.value = sections
    }

    /**
     * Fills the RecentlyViewedItem placeholder created by loadInit; with no such section in the
     * list, nothing is changed except the republish.
     */
    private val recentlyViewedObserver = Observer<List<Product>> { products ->
        sections.filterIsInstance<HomeItem.RecentlyViewedItem>().forEach { item ->
            item.products = products
        }
        sectionsLiveData.value = sections
    }

    /**
     * A failed suggestions result becomes an empty history list through getOrDefault, so the
     * section is cleared instead of keeping old entries.
     */
    private val suggestionsObserver = Observer<Result<List<Suggestion>>> { result ->
        sections.filterIsInstance<HomeItem.RecentlySearchedItem>().forEach { item ->
            item.histories = result.getOrDefault(emptyList())
        }
        sectionsLiveData.value = sections
    }

    fun getSectionsLiveData(): MutableLiveData<List<HomeItem>> {
        return sectionsLiveData
    }

    /**
     * Returns the loading flag LiveData, which starts as false.
     */
    fun getUserProfileLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * Detaches every observer registered with observeForever, because those registrations are not
     * tied to a lifecycle and would otherwise keep this ViewModel reachable.
     */
    override fun onCleared() {
        warehousesController?.run {
            authState?.warehouse?.removeObserver(this)
        }
        suggestionsLiveData?.removeObserver(suggestionsObserver)
        recentlyViewedLiveData?.removeObserver(recentlyViewedObserver)
        productsLiveData?.removeObserver(productsObserver)
        flashSaleLiveData.removeObserver(flashSaleObserver)
        flashSaleJob?.cancel()
    }

    /**
     * Removing the observers first keeps them from staying attached to the previous LiveData
     * instances. The listen calls then fetch fresh instances and attach the observers again. The
     * steps inside the coroutine run one after another: importCart finishes before
     * fetchOrderPromotions runs.
     */
    fun refresh() {
        suggestionsLiveData?.removeObserver(suggestionsObserver)
        recentlyViewedLiveData?.removeObserver(recentlyViewedObserver)
        productsLiveData?.removeObserver(productsObserver)
        flashSaleLiveData.removeObserver(flashSaleObserver)
        scope.launch {
            listenForRecentlySearched()
            listenForRecentlyViewedProducts()
            importCart()
            fetchOrderPromotions()
        }
    }

    /**
     * Builds the home sections. Only the keys that Remote Config HomeSections enables are loaded;
     * the sections are added in this fixed order whatever order the keys come in.
     */
    fun loadInit() = scope.launch {
        // Read once so that every section decision in this load uses the same key list.
        val sectionKeys = enabledSectionKeys()
        // Each async starts at once in scope, so these requests run concurrently; a disabled key
        // yields an empty list or null without a request.
        val banners = async { if ("banner" in sectionKeys) loadBanners() else emptyList() }
        val waitingPayment = async { if ("waiting_for_payment_order" in sectionKeys) loadWaitingForPaymentOrder() else null }
        val customCategories = async { if ("custom_category" in sectionKeys) loadCustomCategories() else emptyList() }
        val popularCategories = async { if ("popular_category" in sectionKeys) loadAllPopularCategories() else emptyList() }
        val newSeller = async { if ("new_seller_products" in sectionKeys) loadNewSellerProducts() else null }
        val bestSale = async { if ("best_sale_product" in sectionKeys) loadBestSaleMonthlyProducts() else emptyList() }
        val popularBrands = async { if ("popular_brand" in sectionKeys) loadPopularBrands() else emptyList() }
        val bestSaleCategories = async { if ("best_sale_categories" in sectionKeys) loadBestSaleCategories() else emptyList() }
        // Uses the same popular-categories request as popularCategories; the result becomes the
        // for-you tabs.
        val forYouTabs = async { if ("for_you_item" in sectionKeys) loadAllPopularCategories() else emptyList() }
        // Menu zones "home-listing": one product section per menu item
        val menuItems = loadSellerCategories()
        val menuProducts = menuItems.map { item -> async { HomeItem.SellerCategoryItem(item, loadSellerCategoryProducts(item.configs)) } }

        // Built apart and swapped in at once: a load cancelled with the view leaves the shown sections whole.
        val items = mutableListOf<HomeItem>()
        items.add(HomeItem.HeaderItem())
        // Warehouses come from the seller whose id is 4. An empty list is used when there are no
        // sellers or that seller is missing.
        val warehouses = dataManager.loadSellers()?.firstOrNull { it.id == 4 }?.warehouses ?: emptyList()
        items.add(HomeItem.ChosenWarehouseItem(dataManager.getWarehouse(), warehouses))
        items.add(HomeItem.BannerItem(banners.await()))
        // Added with an empty list; the list is not filled anywhere in this class.
        if ("product_in_cart" in sectionKeys) items.add(HomeItem.MayYouForgetItem(emptyList()))
        // Left out entirely when the user has no id or no unpaid order is still before its cancel
        // time.
        waitingPayment.await()?.let { items.add(it) }
        items.add(HomeItem.CustomCategoriesItem(customCategories.await()))
        items.add(HomeItem.PopularCategoriesItem(popularCategories.await()))
        newSeller.await()?.let { items.add(it) }
        items.add(HomeItem.BestSaleMonthlyItem(bestSale.await()))
        // Placeholder with no products and a remaining time of 0; loadSections later feeds real
        // values through flashSaleLiveData and flashSaleObserver.
        if ("flash_sale_products" in sectionKeys) items.add(HomeItem.FlashSaleItem(emptyList(), 0L))
        if ("viewed_products" in sectionKeys) items.add(HomeItem.RecentlyViewedItem(emptyList()))
        if ("searched_keyword" in sectionKeys) items.add(HomeItem.RecentlySearchedItem(emptyList()))
        items.add(HomeItem.PopularBrandsItem(popularBrands.await()))
        items.add(HomeItem.BestSaleCategoriesItem(bestSaleCategories.await()))
        // Awaited in the order of menuItems, so the seller category sections keep the menu order
        // even if their requests finish in a different order.
        menuProducts.forEach { items.add(it.await()) }
        val tabs = forYouTabs.await()
        // Clears any page left from an earlier load, so the grid restarts at page 1 of the first
        // tab.
        loadMoreQueue.clear()
        if (tabs.isNotEmpty()) {
            items.add(HomeItem.OnlyForYouItem(tabs, tabs.first()))
            loadMoreQueue.push(CategoryActionItem(tabs.first(), 1))
        }
        sections.clear()
        sections.addAll(items)
        // The placeholders must be in sections before refresh and loadSections run, because their
        // observers only patch items already in the list.
        sectionsLiveData.value = sections
        refresh()
        loadSections(sectionKeys)
        // Only starts the grid when there are tabs, because the queue holds an entry only in that
        // case.
        if (tabs.isNotEmpty()) loadMore()
    }

    /** Selects a for-you tab: its products replace the previous tab's, from page 1. */
    fun setOnlyForYouProductsCategory(category: MenuItem) {
        // The tab is recorded on the OnlyForYouItem itself so the view can show which one is
        // selected.
        sections.filterIsInstance<HomeItem.OnlyForYouItem>().forEach { it.selectedCategory = category }
        // Cancelling first keeps a page of the old tab from being appended after the new tab's
        // page 1.
        loadMoreJob?.cancel()
        loadMoreQueue.clear()
        // A page-1 entry makes loadMore remove every existing HomeProductItem before adding the
        // new tab's products.
        loadMoreQueue.push(CategoryActionItem(category, 1))
        loadMore()
    }

    /** The keys of the home sections that Remote Config switches on, in its order. */
    private fun enabledSectionKeys() = remoteConfig.HomeSections.filter { it.enabled }.map { it.key }

    /**
     * Called by loadInit with its own keys; the default reads remote config again.
     */
    internal fun loadSections(sectionKeys: List<String> = enabledSectionKeys()) {
        // Attached here and removed in refresh and onCleared, so flash sale values published from
        // now on patch the placeholder.
        flashSaleLiveData.observeForever(flashSaleObserver)
        scope.launch {
            // Every call loads flash sale products once in scope. The dedicated job below is
            // started only when no earlier one exists or the earlier one has completed, so two of
            // them never overlap.
            if (sectionKeys.contains("flash_sale_products")) {
                flashSaleLiveData.value = loadFlashSaleProducts()
            }
            sectionsLiveData.value = sections
        }
        if (sectionKeys.contains("flash_sale_products")) {
            Timber.d("startRefreshFlashSaleJob")
            val job = flashSaleJob
            if (job == null || job.isCompleted) {
                // Runs on a scope of its own instead of scope, so it is not tied to scope;
                // onCleared cancels it through flashSaleJob.
                flashSaleJob = CoroutineScope(Dispatchers.Main).launch {
                    flashSaleLiveData.value = loadFlashSaleProducts()
                }
            }
        }
    }

    // lazy load methods
    fun loadMore() {
        // Only the fetch runs on Dispatchers.IO. The section edits and LiveData updates stay in
        // the coroutine's own context.
        loadMoreJob = scope.launch {
            setLoadMoreState(PaymentState.Stage.Started)
            val categoryActionItem = loadMoreQueue.poll()
            // An empty queue ends the load state and just republishes the list.
            if (categoryActionItem == null) {
                setLoadMoreState(PaymentState.Stage.Finished)
                sectionsLiveData.value = sections
                return@launch
            }
            val products =
                withContext(Dispatchers.IO) {
                    loadOnlyForYouProducts(
                        categoryActionItem.category,
                        categoryActionItem.position
                    )
                }
            // Page 1 means a new or reset tab, so all earlier grid products are dropped before the
            // new ones are added.
            if (categoryActionItem.position == 1) {
                sections.removeAll { section -> section is HomeItem.HomeProductItem }
            }
            // The index continues from the grid items already present. For example, after page 1
            // gives 20 products with indices 0 to 19, page 2 starts at 20. On page 1 it restarts
            // at 0 because the old items were just removed.
            var index = sections.filterIsInstance(HomeItem.HomeProductItem::class.java).size
            products.forEach {
                sections.add(
                    HomeItem.HomeProductItem(
                        index,
                        CategorizedProduct(categoryActionItem.category, it)
                    )
                )
                index++
            }
            // The next page is queued even when this page came back empty, so the following
            // loadMore asks for the page after it again.
            loadMoreQueue.push(
                CategoryActionItem(
                    categoryActionItem.category,
                    categoryActionItem.position + 1
                )
            )
            setLoadMoreState(PaymentState.Stage.Finished)
            sectionsLiveData.value = sections
        }
    }

    /**
     * Fetches one page of 20 products from the category's seller categories, joined with commas.
     * They are sorted by quantity over the last three days, highest first. A failed request or
     * missing products give an empty list.
     */
    suspend fun loadOnlyForYouProducts(category: MenuItem, page: Int): List<QuickBuyProduct> {
        Timber.d("loadOnlyForYouProducts $category page = $page")
        val result = mutableListOf<QuickBuyProduct>()
        val queries = SearchQueries().apply {
            put(SearchKey.SELLER_CATEGORIES, category.configs.sellerCategories.joinToString(","))
            put(SearchKey.PAGE, page.toString())
            put(SearchKey.PAGE_SIZE, 20.toString())
            put(SearchKey.STORE_CODES, storeCodes)
            // Store codes are sent, but with filtering by them turned off.
            put(SearchKey.FILTER_BY_STORE_CODES, "false")
            put(SearchKey.SORT, "quantity.last_3_day")
            put(SearchKey.ORDER, "desc")
        }.getQueries()
        when (val r = dataManager.loadHomeFeed(queries)) {
            is Success -> {
                result.addAll(r.data?.result?.products?.map { it.createQuickBuyProduct(cartHelper, dataManager) } ?: listOf())
            }

            else -> {}
        }
        Timber.d("result count = ${result.size}")
        return result
    }

    // fetch data method
    suspend fun fetchOrderPromotions() {
        Timber.d("fetchOrderPromotions")
        val r = dataManager.loadPromotions(CouponQueryBuilder.getOrderQueries())
        val promotions: List<Promotion.Definition> = when (r) {
            is Success -> r.data.orEmpty().filter { it.applyOn == "order" }
            is Failure -> {
                Timber.d(r.exception)
                listOf()
            }
        }
        cartHelper.applyPromotions(promotions)
        Timber.d("finish fetchOrderPromotions")
    }

    suspend fun listenForRecentlyViewedProducts() {
        Timber.d("loadRecentlyViewedProducts")
        // Page 1 with 20 items and no filters.
        val queries = SearchQueries.buildPagedQueries(emptyMap(), 1, 20)
        recentlyViewedLiveData =
            dataManager.observeProducts(
                queries
            )
        // Observed without a lifecycle, so refresh and onCleared must remove this observer.
        recentlyViewedLiveData!!.observeForever(
            recentlyViewedObserver
        )
    }

    suspend fun listenForRecentlySearched() {
        Timber.d("listenForRecentlySearched")
        suggestionsLiveData = dataManager.observeSuggestions()
        // The non-null assertion holds because the property was assigned on the line before.
        suggestionsLiveData!!.observeForever(suggestionsObserver)
    }

    /**
     * Loads products for the given code and stores each one through dataManager.saveProduct. A
     * failure returns an empty list and saves nothing.
     */
    suspend fun fetchDetailProducts(code: String): List<Product> {
        val products = when (val r = dataManager.loadProducts(code)) {
            is Success -> r.data.orEmpty()
            else -> emptyList()
        }
        products.forEach { dataManager.saveProduct(it) }
        return products
    }

    /**
     * Plain products are fetched in one request as a comma-joined, de-duplicated sku list. Bundle
     * products are fetched one at a time by sku. For example, lines A, A and a bundle B give one
     * request for "A" and one single-product request for B. Any failed request just adds nothing.
     */
    suspend fun fetchDetailProducts(lineItems: List<CartData>): List<Product> {
        val skus = lineItems.filter { it.product.bundleProducts.isNullOrEmpty() }
            .distinctBy { it.product.sku }
            .joinToString(",") { it.product.sku }
        val bundleSkus = lineItems.filter { !it.product.bundleProducts.isNullOrEmpty() }
            .map { it.product.sku }
            .distinct()
        val products: List<Product> = when (val r = dataManager.loadProducts(skus)) {
            is Failure -> {
                Timber.d("fetch error")
                emptyList()
            }

            is Success -> r.data.orEmpty()
        }
        val bundleProducts = mutableListOf<Product>()
        bundleSkus.forEach { bundleSku ->
            when (val r = dataManager.loadProduct(appCode, bundleSku)) {
                is Failure -> Timber.d("fetch error")
                is Success -> r.data?.let { bundleProducts.add(it) }
            }
        }
        // Plain results come first, followed by the bundle results.
        return products + bundleProducts
    }

    /**
     * Loads up to 8 menu items from the "mobile-category" zone; a failure yields an empty list.
     */
    suspend fun loadAllPopularCategories(): List<MenuItem> {
        Timber.d("loadAllPopularCategories")
        val result = mutableListOf<MenuItem>()
        when (
            val r = dataManager.loadMenuItems(
                SearchQueries.buildZoneQueries(
                    "mobile-category",
                    8
                )
            )
        ) {
            is Success -> result.addAll(r.data.orEmpty())
            else -> {}
        }
        return result
    }

    suspend fun loadBestSaleCategories(): List<MenuItem> {
        Timber.d("loadBestSaleCategories")
        val result = mutableListOf<MenuItem>()
        when (val r = dataManager.loadMenu(SearchQueries.buildZoneQueries("top_category", 10))) {
            is Success -> result.addAll(r.data.orEmpty())
            else -> {}
        }
        // Shuffled, so the best-sale categories appear in a random order on each load.
        result.shuffle()
        return result
    }

    /**
     * Loads up to 10 menu items from the "custom_category" zone in server order; a failure yields
     * an empty list.
     */
    suspend fun loadCustomCategories(): List<MenuItem> {
        Timber.d("loadCustomCategories")
        val result = mutableListOf<MenuItem>()
        when (val r = dataManager.loadMenu(SearchQueries.buildZoneQueries("custom_category", 10))) {
            is Success -> result.addAll(r.data.orEmpty())
            else -> {}
        }
        return result
    }

    /**
     * Loads up to 20 menu items from the "home-listing" zone; each becomes its own product section
     * in loadInit.
     */
    suspend fun loadSellerCategories(): List<MenuItem> {
        Timber.d("loadSellerCategories")
        val result = mutableListOf<MenuItem>()
        when (val r = dataManager.loadMenuItems(SearchQueries.buildZoneQueries("home-listing", 20))) {
            is Success -> result.addAll(r.data.orEmpty())
            else -> {}
        }
        return result
    }

    suspend fun importCart() {
        Timber.d("Import cart")
        // The import runs only while the local cart is empty, so an existing local cart is never
        // overwritten.
        if (dataManager.getLocalDataSource().cart?.items.orEmpty().isNotEmpty()) {
            Timber.d("import finished")
            return
        }
        val lineItems = dataManager.getCartLines()
        // Detail products take priority. Each line looks up its fresh product by sku and falls
        // back to the cached product when none came back.
        val sku = fetchDetailProducts(lineItems)
        when (
            val r = cartHelper.importItems(
                lineItems.map { lineItem ->
                    val cacheProduct = lineItem.product
                    val detailProduct = sku.firstOrNull { it.sku == lineItem.product.sku }
                    // The fresh product is copied, so the display calculation below changes the
                    // copy and not the fetched instance.
                    val product = detailProduct?.copy() ?: cacheProduct
                    // For a line with a chosen promotion, the display values are computed from
                    // that promotion's definition before import.
                    lineItem.selectablePromotionId?.run {
                        val displayProduct = product as Product
                        displayProduct.calculateDisplayProduct(displayProduct.getDefinition(this))
                    }
                    CartData(
                        product,
                        lineItem.selectablePromotionId,
                        lineItem.quantity,
                        lineItem.selected,
                        lineItem.addedAt
                    )
                }
            )
        ) {
            is Success -> {
                // After import, quantities above 99 are capped through the cart helper. For
                // example, 150 becomes 99, while 99 itself is left as it is.
                r.value.forEach { lineItem ->
                    if (lineItem.quantity > 99) {
                        cartHelper.updateItemQuantity(lineItem.lineItemId, 99) // no more than 99 pcs
                    }
                    // Recomputes display values from the expected promotion. A value that is not a
                    // Promotion.Definition is passed as null.
                    lineItem.expectedPromotion?.run {
                        (lineItem.product as Product).calculateDisplayProduct(this as? Promotion.Definition)
                    }
                }
            }

            is Failure -> {
                Timber.d("Import error")
            }
        }
        Timber.d("import finished")
    }

    suspend fun loadBanners(): List<Banner> {
        Timber.d("loadBanners")
        // Epoch seconds. The filters keep banners that started at or before now and end from one
        // second later, so only currently running banners match.
        val currentTimestamp = System.currentTimeMillis() / 1000
        val request = AllBannerRequest.AllBannerRequestBuilder().withFilter(
            "terminals",
            appCode
        ).withFilter("display_page", "Home").withFilter("is_active", "true")
            .withFilter("start_date", to = currentTimestamp.toString())
            .withFilter("end_date", from = (currentTimestamp + 1).toString())
            .withFilter("zone", "mobile-top-banner").withFilter(
                "url_type",
                listOf("redirect", "rewrite")
            )
            .withSort("priority", "ASC").withPageSize(15).build()
        return when (val r = dataManager.loadBanners(request)) {
            is Success -> r.data.orEmpty()
            is Failure -> {
                val ex = r.exception
                Timber.d("fetch All banner failed because ${ex.message}")
                ex.printStackTrace()
                listOf()
            }
        }
    }

    /**
     * Loads up to 20 products using the zone's filter configs and wraps each one as a quick-buy
     * product; a failure yields an empty list.
     */
    suspend fun loadSellerCategoryProducts(
        configs: Configs
    ): List<QuickBuyProduct> {
        val result = mutableListOf<QuickBuyProduct>()
        when (
            val r = dataManager.loadHomeFeed(
                SearchQueries.buildFilterQueries(
                    configs,
                    storeCodes,
                    20
                )
            )
        ) {
            is Success -> {
                result.addAll(r.data?.result?.products?.map { it.createQuickBuyProduct(cartHelper, dataManager) } ?: arrayListOf())
            }

            else -> {}
        }
        return result
    }

    /**
     * Requests the 20 products sold most over the last three days, leaving out the listed sale
     * statuses. The result is then shuffled, so the display order is random and not the sales
     * order.
     */
    suspend fun loadBestSaleMonthlyProducts(): List<QuickBuyProduct> {
        Timber.d("loadBestSaleMonthlyProducts")
        val result = mutableListOf<QuickBuyProduct>()
        val queries = SearchQueries().apply {
            put(SearchKey.PAGE_SIZE, "20")
            put(SearchKey.SALE_STATUS_NE, "hang_khac,ngung_kinh_doanh,hang_dat_truoc")
            put(SearchKey.SORT, "quantity.last_3_day")
            put(SearchKey.ORDER, "desc")
            put(SearchKey.STORE_CODES, storeCodes)
            put(SearchKey.FILTER_BY_STORE_CODES, "false")
        }.getQueries()
        when (val r = dataManager.loadHomeFeed(queries)) {
            is Success -> {
                result.addAll(
                    r.data?.result?.products?.map {
                        it.createQuickBuyProduct(
                            cartHelper,
                            dataManager
                        )
                    } ?: listOf()
                )
            }

            else -> {}
        }
        result.shuffle()
        return result
    }

    suspend fun loadWaitingForPaymentOrder(): HomeItem.WaitingForPaymentItem? {
        Timber.d("loadWaitingForPaymentOrder")
        val products = arrayListOf<Product>()

        val userProfile = dataManager.getUserProfile()

        // A guest or blank user id ends the lookup before any request.
        if (userProfile?.userId.isNullOrBlank()) {
            return null
        }

        val states = Order.parseStatusCodeToString(Order.STATUS_WAITING_PAYMENT_CODES)
        val queries = OrderQueryBuilder().apply {
            putAll(OrderQueryBuilder.getOrderListQueries(userProfile?.userId!!))
            put(OrderQueryBuilder.OrderQueryKey.STATE_IN, states)
            // Only the newest order in a waiting-for-payment state is requested, at offset 0.
            put(OrderQueryBuilder.OrderQueryKey.LIMIT, 1)
            put(OrderQueryBuilder.OrderQueryKey.OFFSET, 0)
        }.getQueries() as Map<String, String>

        // An order is kept only while its predicted cancel time is still in the future, parsed as
        // server time.
        val lastestOrder: Order? = when (val result = dataManager.loadOrderHistory(queries)) {
            is Success -> result.data?.data?.orders?.filter {
                DateUtils.parseDate(
                    it.predictCancelAt ?: "",
                    isServerTime = true
                ).after(Date())
            }?.firstOrNull()

            is Failure -> {
                null
            }
        }
        lastestOrder ?: return null

        val shippingFees = remoteConfig.ShippingFees
        // The skus to load come from joinSkus with a limit of 2, given the shipping fee config; a
        // failed product request leaves the image list empty.
        val skus = joinSkus(lastestOrder, 2, shippingFees)
        when (val result = dataManager.loadProducts(skus)) {
            is Success -> products.addAll(result.data.orEmpty())
            is Failure -> {
            }
        }

        // Each product gives the 480 resolution of its first image; products without images are
        // dropped.
        return HomeItem.WaitingForPaymentItem(
            lastestOrder,
            products.mapNotNull { it.images.firstOrNull()?.getResolution(480) }
        )
    }

    internal suspend fun loadFlashSaleProducts(): HomeItem.FlashSaleItem {
        Timber.d("loadFlashSaleProducts")
        val flashSaleProducts = mutableListOf<Product>()
        // Epoch seconds. The window runs from now to one second later, so it matches flash sales
        // active at this moment.
        val startDate = System.currentTimeMillis() / 1000
        val endDate = startDate + 1 // 1 second
        val queries = SearchQueries().apply {
            put(SearchKey.FLASH_SALE_TYPE, "GOLDEN_TIME")
            put(SearchKey.FLASH_SALE_GTE, startDate.toString())
            put(SearchKey.FLASH_SALE_LTE, endDate.toString())
            put(SearchKey.RESPONSES, "products")
            put(SearchKey.PAGE_SIZE, "50")
            put(SearchKey.SORT, "quantity.last_3_day")
            put(SearchKey.ORDER, "desc")
            put(SearchKey.STORE_CODES, storeCodes)
            put(SearchKey.FILTER_BY_STORE_CODES, "false")
        }.getQueries()
        val remainTime = when (val r = dataManager.loadHomeFeed(queries)) {
            is Success -> {
                // Only products that carry at least one flash sale are kept.
                val items = (r.data?.result?.products ?: listOf()).filter {
                    it.flashSales.isNotEmpty()
                }
                flashSaleProducts.addAll(items)

                flashSaleRemainingTime(flashSaleProducts)
            }

            else -> 0L
        }
        return HomeItem.FlashSaleItem(flashSaleProducts, remainTime)
    }

    /**
     * Returns the smallest time left, in milliseconds, across all flash sale definitions of the
     * products. For example, ends 90 s and 30 s away give 30000. A definition without an active
     * end time counts as 0, which then becomes the minimum, and an empty list gives 0.
     */
    fun flashSaleRemainingTime(products: List<Product>): Long {
        val now = System.currentTimeMillis()
        return products.flatMap { it.flashSales }
            .map { it.definition }
            .map { definition ->
                DateUtils.findActiveEndTime(definition, now)?.let { date -> date.time - now } ?: 0L
            }
            .minOrNull() ?: 0L
    }

    suspend fun loadPopularBrands(): List<MenuItem> {
        Timber.d("loadPopularBrands")
        val result = mutableListOf<MenuItem>()
        // Loads up to 10 brands from the "top_brand" zone and shuffles them; a failure yields an
        // empty list.
        when (val r = dataManager.loadMenu(SearchQueries.buildZoneQueries("top_brand", 10))) {
            is Success -> {
                result.addAll(r.data.orEmpty())
            }

            else -> {}
        }
        result.shuffle()
        return result
    }

    /**
     * The first menu item of the "new_seller_home" zone gives the filter configs. Without it, null
     * is returned and no section is added. A failed product request still returns the section with
     * no products.
     */
    suspend fun loadNewSellerProducts(): HomeItem.NewSellerItem? {
        Timber.d("loadNewSellerProducts")
        val zoneQueries = SearchQueries.buildZoneQueries("new_seller_home", 1)
        var zoneConfig: MenuItem? = null
        val zoneResult = dataManager.loadMenu(zoneQueries)
        if (zoneResult is Success && !zoneResult.data.isNullOrEmpty()) {
            zoneConfig = zoneResult.data!![0]
        }
        val products = arrayListOf<Product>()
        zoneConfig ?: return null
        when (val result = dataManager.loadHomeFeed(SearchQueries.buildFilterQueries(zoneConfig.configs, storeCodes, 20))) {
            is Success -> {
                products.addAll(result.data?.result?.products ?: arrayListOf())
            }

            else -> {}
        }
        return HomeItem.NewSellerItem(products, zoneConfig)
    }

    /**
     * Syncs every quick-buy product shown in the best-sale, seller category and for-you grid
     * sections with the cart. presence holds the line item id and the quantity, and a product not
     * in the cart is reset to no line item and quantity 0.
     */
    override fun onOrderChanged(order: Cart) {
        super.onOrderChanged(order)
        sections.filterIsInstance<HomeItem.BestSaleMonthlyItem>().forEach { item ->
            item.products.forEach { quickBuyProduct ->
                val presence = quickBuyProduct.product.isProductPresentInCart(order)
                if (presence.first != null) {
                    quickBuyProduct.quantity = presence.second
                    quickBuyProduct.lineItemId = presence.first
                } else {
                    quickBuyProduct.lineItemId = null
                    quickBuyProduct.quantity = 0
                }
            }
        }
        sections.filterIsInstance<HomeItem.SellerCategoryItem>().forEach { item ->
            item.products.forEach { quickBuyProduct ->
                val presence = quickBuyProduct.product.isProductPresentInCart(order)
                if (presence.first != null) {
                    quickBuyProduct.quantity = presence.second
                    quickBuyProduct.lineItemId = presence.first
                } else {
                    quickBuyProduct.lineItemId = null
                    quickBuyProduct.quantity = 0
                }
            }
        }
        sections.filterIsInstance<HomeItem.HomeProductItem>().forEach { item ->
            val quickBuyProduct = item.categorizedProduct.quickBuyProduct
            val presence = quickBuyProduct.product.isProductPresentInCart(order)
            if (presence.first != null) {
                quickBuyProduct.quantity = presence.second
                quickBuyProduct.lineItemId = presence.first
            } else {
                quickBuyProduct.lineItemId = null
                quickBuyProduct.quantity = 0
            }
        }
        // Republished once after all three passes, not once for each item.
        sectionsLiveData.value = sections
    }

    override fun onQuickBuyQuantityChanged(pos: Int, quickBuyProduct: QuickBuyProduct, quantity: Int) {
        // pos is not used; the product object is changed directly.
        updateQuickBuies(quickBuyProduct) { it.quantity = quantity }
    }

    /**
     * Adds one to the current quantity without touching the line item id.
     */
    fun onQuickBuyItemAdded(pos: Int, quickBuyProduct: QuickBuyProduct) {
        updateQuickBuies(quickBuyProduct) { it.quantity = it.quantity + 1 }
    }

    override fun onQuickBuyItemAdded(
        pos: Int,
        quickBuyProduct: QuickBuyProduct,
        newOrder: OrderLineItem?
    ) {
        // Takes the line item id and quantity from the new cart line. A null line gives no id and
        // quantity 0.
        updateQuickBuies(quickBuyProduct) {
            it.lineItemId = newOrder?.lineItemId
            it.quantity = newOrder?.quantity ?: 0
        }
    }

    /**
     * Runs the change on the given product, then republishes sections so the list is shown again.
     */
    fun updateQuickBuies(quickBuyProduct: QuickBuyProduct, update: (QuickBuyProduct) -> Unit) {
        update(quickBuyProduct)
        sectionsLiveData.value = sections
    }
}
