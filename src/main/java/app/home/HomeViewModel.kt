package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.state.Loading
import app.base.state.Success
import app.data.product.TabProduct
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product

class HomeViewModel : ViewModel() {

    fun loadInit() = viewModelScope.launch(){

            // The first load reports through the init state and later loads through the refresh
            // state. The same flag picks which one gets Success at the end.
            if (!homeSectionsLoaded) {
                setInitState(Loading)
            }
            if (homeSectionsLoaded) {
                setRefreshState(Loading)
            }

            var bannerDeferred: Deferred<List<Any>>? = null
            var productInCartDeferred: Deferred<List<Any>>? = null
            var customCategoryDeferred: Deferred<List<Any>>? = null
            var waitingPaymentDeferred: Deferred<HomeItem.WaitingForPaymentOrder?>? = null
            var viewedProductsDeferred: Deferred<List<Any>>? = null
            var flashSaleDeferred: Deferred<HomeItem.FlashSale?>? = null
            var searchedKeywordDeferred: Deferred<List<Any>>? = null
            var bestSaleProductDeferred: Deferred<List<Any>>? = null
            var popularBrandDeferred: Deferred<List<Any>>? = null
            var bestSaleCategoriesDeferred: Deferred<List<Any>>? = null
            var popularCategoryDeferred: Deferred<List<Any>>? = null
            var forYouDeferred: Deferred<List<MenuItem>>? = null
            var categoriesDeferred: Deferred<*>? = null
            var newSellerDeferred: Deferred<HomeItem.NewSellerProducts?>? = null

            val sections = homeUseCases.getHomeSections()
                .filter { it.enabled }
                .map { it.key }

            prepareData()
            prepareSession()

            // Started ahead of the sections that depend on it; not awaited here
            if (sections.contains("for_you_item") || sections.contains("popular_category")) {
                // This child of the launched job keeps loadInit's job from completing until
                // loadCategories returns, even though nothing here awaits it.
                categoriesDeferred = async(Dispatchers.Default) { loadCategories() }
            }

            for (section in sections) {
                when (section) {
                    "best_sale_categories" -> bestSaleCategoriesDeferred =
                        async(Dispatchers.Default) { loadBestSaleCategories() }
                    "popular_brand" -> popularBrandDeferred =
                        async(Dispatchers.Default) { loadPopularBrands() }
                    "banner" -> bannerDeferred = async { loadBanners() }
                    "viewed_products" -> viewedProductsDeferred = async { loadViewedProducts() }
                    "searched_keyword" -> searchedKeywordDeferred = async { loadSearchedKeywords() }
                    "new_seller_products" -> newSellerDeferred =
                        async(Dispatchers.Default) { loadNewSellerProducts() }
                    "waiting_for_payment_order" -> waitingPaymentDeferred =
                        async(Dispatchers.Default) { loadWaitingPaymentOrders() }
                    "popular_category" -> popularCategoryDeferred =
                        async(Dispatchers.Default) { loadPopularCategories() }
                    "best_sale_product" -> bestSaleProductDeferred =
                        async(Dispatchers.Default) { loadBestSaleProducts() }
                    "product_in_cart" -> productInCartDeferred = async { loadProductsInCart() }
                    "flash_sale_products" -> flashSaleDeferred =
                        async(Dispatchers.Default) { loadFlashSale() }
                    "custom_category" -> customCategoryDeferred = async { loadCustomCategory() }
                    "for_you_item" -> forYouDeferred =
                        async(Dispatchers.Default) { loadForYouTabs() }
                }
            }

            // Loading the menu items suspends here while the section loads started above keep
            // running.
            val menuItems = withContext(Dispatchers.Default) { loadMenuItems() }
            val menuProducts = mutableMapOf<Int, Deferred<List<Any>>>()
            for (item in menuItems) {
                menuProducts[item.id] = async(Dispatchers.Default) { loadMenuProducts(item) }
            }

            // If any awaited load throws, this job is cancelled. Then neither Success state is
            // set, homeItemsData is not updated and sectionKeys keeps its old value.
            homeItems.clear()
            homeItems.add(HomeItem.Header())
            if (locationManager.currentProvince != null) {
                homeItems.add(
                    HomeItem.Location(
                        locationManager.currentProvince,
                        // Warehouses of the seller with id 4
                        locationManager.getSellers().firstOrNull { it.id == 4 }?.warehouses
                            ?: emptyList()
                    )
                )
            }

            // Sections are added in this fixed order whatever order the enabled keys come in. A
            // key that was disabled or never matched leaves its deferred null, so its slot is
            // still added with empty content.
            homeItems.add(HomeItem.Banner(bannerDeferred?.await() ?: emptyList()))
            homeItems.add(HomeItem.ProductInCart(productInCartDeferred?.await() ?: emptyList()))
            val waitingPayment = waitingPaymentDeferred?.await()
            // The waiting-for-payment order is the only fixed section that is left out when
            // absent.
            if (waitingPayment != null) {
                homeItems.add(waitingPayment)
            }
            homeItems.add(HomeItem.CustomCategory(customCategoryDeferred?.await() ?: emptyList()))
            homeItems.add(HomeItem.PopularCategory(popularCategoryDeferred?.await() ?: emptyList()))
            homeItems.add(
                newSellerDeferred?.await()
                    ?: HomeItem.NewSellerProducts(emptyList<Product>(), MenuItem())
            )
            homeItems.add(HomeItem.BestSaleProduct(bestSaleProductDeferred?.await() ?: emptyList()))
            homeItems.add(flashSaleDeferred?.await() ?: HomeItem.FlashSale(emptyList<Product>(), 0L))
            homeItems.add(HomeItem.ViewedProducts(viewedProductsDeferred?.await() ?: emptyList()))
            homeItems.add(HomeItem.SearchedKeyword(searchedKeywordDeferred?.await() ?: emptyList()))
            homeItems.add(HomeItem.PopularBrand(popularBrandDeferred?.await() ?: emptyList()))
            homeItems.add(HomeItem.BestSaleCategories(bestSaleCategoriesDeferred?.await() ?: emptyList()))

            // mutableMapOf keeps insertion order, so menu sections follow menuItems. A repeated id
            // keeps only the last deferred under that key.
            for (entry in menuProducts) {
                val products = entry.value.await()
                val menuItem = menuItems.firstOrNull { it.id == entry.key }
                if (menuItem != null) {
                    homeItems.add(HomeItem.MenuProducts(menuItem, products))
                }
            }

            val forYouTabs = forYouDeferred?.await() ?: emptyList()
            if (forYouTabs.isNotEmpty()) {
                val firstTab = forYouTabs.first()
                // The first tab is selected before its products load, and ForYouTabs reads that
                // selection.
                selectedTab.value = firstTab
                val forYouProducts = withContext(Dispatchers.Default) { loadForYouProducts(firstTab) }
                homeItems.add(HomeItem.ForYouTabs(emptyList<MenuItem>(), selectedTab.value))
                // Continue numbering after the for-you products already in the list
                var index = homeItems.filterIsInstance<HomeItem.ForYouProduct>().size
                forYouProducts.map {
                    homeItems.add(HomeItem.ForYouProduct(index++, TabProduct(firstTab, it)))
                }
                tabStack.clear()
                tabStack.push(TabState.Selected(firstTab, 2))
                forYouVisible.value = true
            }

            homeItemsData.value = homeItems
            if (!homeSectionsLoaded) {
                setInitState(Success)
            }
            if (homeSectionsLoaded) {
                setRefreshState(Success)
            }
            // This is set only after the list has been published.
            sectionKeys = sections
    }

}
