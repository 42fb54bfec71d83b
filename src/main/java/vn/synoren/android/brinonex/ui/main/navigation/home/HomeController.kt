/*
 * Turns the home feed, a list of HomeItem values, into Epoxy models for the home screen's grid.
 * Each setData call makes TypedEpoxyController run buildModels, which maps every item kind to one
 * section or cell model with a stable id and a span override. Sections whose data is too thin are
 * skipped through addIf. User actions inside a section are caught by a per-section listener and
 * passed on to the single HomeCallback held in callback. HomeSpanLookup holds the shared span
 * rules: quick-buy product cells take one column and every other section fills the row.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home

import app.home.HomeItem
import app.home.sections.BannerCarouselView
import app.home.sections.BannerCarouselViewModel_
import app.home.sections.BestSaleCategoriesController
import app.home.sections.BestSaleMonthlySection
import app.home.sections.WarehouseChangeModel_
import app.home.sections.CustomCategoriesModel
import app.home.sections.FlashSaleSection
import app.home.sections.ProductItemModel_
import app.home.sections.ProductModelBase_
import app.home.sections.HomeBestSaleSectionModel
import app.home.sections.MayYouForgetSection
import app.home.sections.NewSellerSection
import app.home.sections.OnlyForYouSection
import app.home.sections.PopularBrandsSection
import app.home.sections.PopularCategoriesController
import app.home.sections.RecentlySearchedSection
import app.home.sections.RecentlyViewedSection
import app.home.sections.OrderProductImagesModel_
import brinonex.quickbuy.QuickBuyProduct
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem

import com.airbnb.epoxy.TypedEpoxyController

import vn.synoren.android.brinonex.data.model.db.Banner
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.data.model.db.om.Order

import com.airbnb.epoxy.EpoxyModel

class HomeController : TypedEpoxyController<List<HomeItem>>() {
    /**
     * Receives every user action raised by the built models; buildModels maps each section's own
     * listener methods onto these, sometimes under a different name, such as a best-sale category
     * click reaching onCategoryRemoved.
     */
    interface HomeCallback {
        fun onProductClick(position: Int, quickBuyProduct: QuickBuyProduct)

        /**
         * Reached from the best-sale monthly and seller category sections whenever a product's
         * quantity changes, with the line item id passed through unchanged and possibly null.
         */
        fun onProductOptionClick(
            position: Int,
            lineItemId: String?,
            quickBuyProduct: QuickBuyProduct,
            quantity: Int
        )

        // Banner carousel view
        fun onBannerClick(position: Int, banner: Banner)

        // Menu category list click
        fun onCategoryClick(position: Int, menuItem: MenuItem)

        /**
         * Receives product taps from the recently viewed section.
         */
        fun onDisplayProductClick(position: Int, product: Product)

        // User search section
        fun onSuggestionClick(position: Int, suggestion: Suggestion)

        /**
         * Receives the menu item click raised by the new seller section.
         */
        fun onMenuItemClick(menuItem: MenuItem)
        /**
         * Reached from the best-sale monthly item action and from the seller category section's
         * detail click, both carrying the section's own index.
         */
        fun onProductAddToCart(position: Int, quickBuyProduct: QuickBuyProduct)
        /**
         * Raised by the quantity controller of a single quick-buy product cell, with the outer
         * feed index and the product's current line item id.
         */
        fun onQuantityChanged(
            position: Int,
            lineItemId: String?,
            quickBuyProduct: QuickBuyProduct,
            quantity: Int
        )

        fun onMenuItemPositionClick(position: Int, menuItem: MenuItem)

        /**
         * Receives product taps from the flash sale section.
         */
        fun onProductTap(position: Int, product: Product)

        /**
         * Raised by a product cell's add-to-cart button with the feed index, not the item's own
         * index field.
         */
        fun onQuickBuyClick(index: Int, quickBuyProduct: QuickBuyProduct)

        fun onCategorySelected(position: Int, menuItem: MenuItem)

        fun onMenuProductClick(position: Int, product: Product)

        /**
         * Receives category clicks raised inside the seller category section.
         */
        fun onMenuItemHighlight(menuItem: MenuItem)

        fun onCategoryBannerClick(adapterPosition: Int, menuItem: MenuItem)

        fun onProductDetailClick(adapterPosition: Int, product: Product)

        /**
         * Raised by a product cell's detail button, using HomeItem.HomeProductItem.index rather
         * than the feed position.
         */
        fun onQuickBuyDetailClick(position: Int, quickBuyProduct: QuickBuyProduct)

        fun onCategoryRemoved(position: Int, menuItem: MenuItem)

        /**
         * The order may be null in the signature, but the waiting-for-payment model is added only
         * when an order exists.
         */
        fun onOrderClick(order: Order?)

        fun onMoreCategoriesClick()

        fun onWarehouseClick()

        /**
         * Invoked when the flash sale section asks for a refresh.
         */
        fun onViewAllClick()

    }

    /**
     * Read inside each listener when the user acts, not when models are built, so assigning or
     * clearing it takes effect without a rebuild; while it is null, clicks are dropped.
     */
    var callback: HomeCallback? = null

    /**
     * Epoxy reports non-fatal misuse here, such as duplicate model ids, and by default only logs
     * it; rethrowing makes such problems crash at once instead of leaving rows missing or
     * misplaced.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        throw exception
    }

    /**
     * A null list builds no models, and the feed order decides the model order. The index from
     * forEachIndexed is the item's position in the feed, which is not the adapter position once
     * sections are skipped.
     */
    override fun buildModels(items: List<HomeItem>?) {
        items?.forEachIndexed { index, item ->
            when (item) {
                is HomeItem.ChosenWarehouseItem -> {
                    // A null selected warehouse leaves both title and subtitle empty, yet the
                    // model is still added, so the row is always present.
                    val warehouse = item.selectedWarehouse
                    var title = ""
                    // For warehouse code "00", the subtitle is the fixed prefix followed by the
                    // names of every other warehouse, joined with " và ". For example, if the
                    // selected warehouse shares store_codes with A, and the list holds A, B and C,
                    // the subtitle becomes the prefix plus "B và C". Any other code gives an empty
                    // subtitle.
                    val subTitle = if (warehouse?.code == "00") {
                        val title = "BLUE chỉ giao hàng tại "
                        // The filter compares store_codes, not identity, so every warehouse
                        // sharing the selected one's store codes is left out of the list.
                        val subtitle = item.allWarehouse.filterNot {
                            it.store_codes == warehouse.store_codes
                        }.joinToString(" và ") { it.name }
                        "$title$subtitle"
                    } else {
                        ""
                    }
                    // Code "00" shows the warehouse name as is, and every other code gets the
                    // delivery prefix before the name.
                    if (warehouse != null) {
                        title = if (warehouse.code == "00") {
                            warehouse.name
                        } else {
                            "Giao hàng tại ${warehouse.name}"
                        }
                    }

                    // The item key is the model id, so it must be unique across the whole feed for
                    // Epoxy to diff rows correctly.
                    WarehouseChangeModel_()
                        .id(item.key)
                        .title(title)
                        .subtitle(subTitle)
                        .onClick {
                            callback?.onWarehouseClick()
                        }
                        .spanSizeOverride(HomeSpanLookup.warehouseSpan)
                        .addTo(this)
                }
                is HomeItem.BannerItem -> {
                    val banners = item.bannerItems
                    // An empty banner list adds no carousel, which keeps the carousel from showing
                    // as a blank row.
                    val itemAdd = banners.isNotEmpty()
                    BannerCarouselViewModel_()
                        .id(item.key)
                        .banners(banners)
                        .callback(object : BannerCarouselView.OnBannerClickListener {
                            override fun onBannerClick(position: Int, banner: Banner) {
                                callback?.onBannerClick(position, banner)
                            }
                        })
                        .spanSizeOverride(HomeSpanLookup.bannerSpan)
                        .addIf(itemAdd, this)
                }
                is HomeItem.MayYouForgetItem -> {
                    // Built as a model and added only when it has at least three products; with
                    // two or fewer, the section is dropped from this build.
                    val mayYouForget = MayYouForgetSection(
                        item, object : MayYouForgetSection.MayYouForgetCallback {
                            override fun onProductClicked(position: Int, product: Product) {
                                callback?.onProductDetailClick(position, product)
                            }
                        }
                    )
                    mayYouForget
                        .id(item.key)
                        .addIf(item.products.size >= 3, this)
                }
                is HomeItem.RecentlyViewedItem -> {
                    // Follows the same three-product minimum, and taps reach
                    // onDisplayProductClick.
                    val recentlyViewedSection = RecentlyViewedSection(
                        item,
                        object : RecentlyViewedSection.RecentlyViewedCallback {
                            override fun onProductClick(position: Int, product: Product) {
                                callback?.onDisplayProductClick(position, product)
                            }
                        }
                    )
                    recentlyViewedSection
                        .id(item.key)
                        .addIf(item.products.size >= 3, this)
                }
                is HomeItem.FlashSaleItem -> {
                    // Needs at least three products and a positive remaining time, so an expired
                    // sale (time zero or below) disappears on the next build even when it still
                    // has products.
                    val flashSale = FlashSaleSection(
                        item,
                        object : FlashSaleSection.FlashSaleCallback {
                            override fun onProductClicked(index: Int, product: Product) {
                                callback?.onProductTap(index, product)
                            }

                            // The section's refresh request is sent on as onViewAllClick.
                            override fun onRefreshFlashSale() {
                                callback?.onViewAllClick()
                            }
                        }
                    )
                    flashSale
                        .id(item.key)
                        .addIf(
                            item.products.size >= 3 && item.remainingTime > 0,
                            this
                        )
                }
                is HomeItem.NewSellerItem -> {
                    // Added whenever it has any product; clicks on products and on the seller's
                    // menu item go to separate callbacks.
                    val newSeller = NewSellerSection(
                        item,
                        object : NewSellerSection.NewSellerCallback {
                            override fun onMenuItemClick(menuItem: MenuItem) {
                                callback?.onMenuItemClick(menuItem)
                            }

                            override fun onProductClick(position: Int, product: Product) {
                                callback?.onMenuProductClick(position, product)
                            }
                        }
                    )
                    newSeller
                        .id(item.key)
                        .addIf(item.products.isNotEmpty(), this)
                }
                is HomeItem.BestSaleMonthlyItem -> {
                    // Quantity changes, item clicks and item actions all carry the section's own
                    // index, which is passed on unchanged.
                    val bestSaleMonthly = BestSaleMonthlySection(
                        item,
                        object : BestSaleMonthlySection.BestSaleMonthlyCallback {
                            override fun onQuantityChange(
                                index: Int,
                                lineItemId: String?,
                                product: QuickBuyProduct,
                                quantity: Int
                            ) {
                                callback?.onProductOptionClick(
                                    index,
                                    lineItemId,
                                    product,
                                    quantity
                                )
                            }

                            override fun onItemClick(
                                index: Int,
                                product: QuickBuyProduct
                            ) {
                                callback?.onProductClick(index, product)
                            }

                            override fun onItemAction(
                                index: Int,
                                product: QuickBuyProduct
                            ) {
                                callback?.onProductAddToCart(index, product)
                            }
                        }
                    )
                    bestSaleMonthly
                        .id(item.key)
                        .addIf(item.products.isNotEmpty(), this)
                }
                is HomeItem.SellerCategoryItem -> {
                    // The section's quantity callback gives no index, so the outer feed index from
                    // forEachIndexed is sent instead, while product and detail clicks send the
                    // section's own index.
                    val sellerCategory = HomeBestSaleSectionModel(
                        item,
                        object : HomeBestSaleSectionModel.HomeBestSaleCallbacks {
                            override fun onQuantityChanged(
                                lineItemId: String?,
                                product: QuickBuyProduct,
                                quantity: Int
                            ) {
                                callback?.onProductOptionClick(
                                    index,
                                    lineItemId,
                                    product,
                                    quantity
                                )
                            }

                            override fun onProductClick(
                                index: Int,
                                product: QuickBuyProduct
                            ) {
                                callback?.onProductClick(index, product)
                            }

                            override fun onProductDetailClick(
                                index: Int,
                                product: QuickBuyProduct
                            ) {
                                callback?.onProductAddToCart(index, product)
                            }

                            override fun onCategoryClick(menuItem: MenuItem) {
                                callback?.onMenuItemHighlight(menuItem)
                            }
                        }
                    )
                    sellerCategory
                        .id(item.key)
                        .addIf(item.products.isNotEmpty(), this)
                }
                is HomeItem.RecentlySearchedItem -> {
                    // Shown only when there is search history to list.
                    val recentlySearched = RecentlySearchedSection(
                        item,
                        object : RecentlySearchedSection.RecentlySearchedCallback {
                            override fun onSuggestionClick(position: Int, suggestion: Suggestion) {
                                callback?.onSuggestionClick(position, suggestion)
                            }
                        }
                    )
                    recentlySearched
                        .id(item.key)
                        .addIf(item.histories.isNotEmpty(), this)
                }
                is HomeItem.PopularCategoriesItem -> {
                    // A category click sends its index within the section, and the show-all action
                    // carries no data.
                    val popularCategories = PopularCategoriesController(
                        item,
                        object : PopularCategoriesController.PopularCategoriesCallback {
                            override fun onCategoryClicked(index: Int, category: MenuItem) {
                                callback?.onCategoryClick(index, category)
                            }

                            override fun onShowAllClicked() {
                                callback?.onMoreCategoriesClick()
                            }
                        }
                    )
                    popularCategories
                        .id(item.key)
                        .addIf(item.categories.isNotEmpty(), this)
                }
                is HomeItem.CustomCategoriesItem -> {
                    // Hidden when there are no categories; clicks go to onCategorySelected.
                    val customCategories = CustomCategoriesModel(
                        item,
                        object : CustomCategoriesModel.OnCategoryClickListener {
                            override fun onCategoryClicked(position: Int, category: MenuItem) {
                                callback?.onCategorySelected(position, category)
                            }
                        }
                    )
                    customCategories
                        .id(item.key)
                        .addIf(item.categories.isNotEmpty(), this)
                }
                is HomeItem.PopularBrandsItem -> {
                    // Hidden when there are no menu items; brand clicks go to
                    // onMenuItemPositionClick.
                    val popularBrands = PopularBrandsSection(
                        item,
                        object : PopularBrandsSection.PopularBrandsCallback {
                            override fun onBrandClicked(position: Int, menuItem: MenuItem) {
                                callback?.onMenuItemPositionClick(position, menuItem)
                            }
                        }
                    )
                    popularBrands
                        .id(item.key)
                        .addIf(item.menuItems.isNotEmpty(), this)
                }
                is HomeItem.BestSaleCategoriesItem -> {
                    // Category clicks from this section reach onCategoryRemoved.
                    val bestSaleCategories = BestSaleCategoriesController(
                        item,
                        object : BestSaleCategoriesController.BestSaleCategoriesCallback {
                            override fun onCategoryClicked(position: Int, menuItem: MenuItem) {
                                callback?.onCategoryRemoved(position, menuItem)
                            }
                        }
                    )
                    bestSaleCategories
                        .id(item.key)
                        .addIf(item.menuItems.isNotEmpty(), this)
                }
                is HomeItem.OnlyForYouItem -> {
                    val onlyForYou = OnlyForYouSection(
                        item,
                        object : OnlyForYouSection.OnlyForYouCallback {
                            override fun onCategoryClick(position: Int, category: MenuItem) {
                                callback?.onCategoryBannerClick(position, category)
                            }
                        }
                    )
                    // addIf(true) adds the section unconditionally, even when its content is
                    // empty.
                    onlyForYou
                        .id(item.key)
                        .addIf(true, this)
                }
                is HomeItem.HomeProductItem -> {
                    // Text, prices and image come from the product's list display form, while
                    // showDetail reads isBundle from the underlying product.
                    val product =
                        item.categorizedProduct.quickBuyProduct.product.displayProductInList
                    val quickBuyProduct = item.categorizedProduct.quickBuyProduct
                    // The id joins category id and SKU, so the same product listed under two
                    // categories still gets two distinct ids; a repeated SKU within one category
                    // would collide and crash through onExceptionSwallowed.
                    ProductItemModel_()
                        .id("${item.categorizedProduct.category.id} ${quickBuyProduct.product.sku}")
                        .selectedVariant(quickBuyProduct.lineItemId)
                        .quantity(quickBuyProduct.quantity)
                        .imageUrl(product.image.getResolution(480))
                        .name(product.name)
                        .showDetail(item.categorizedProduct.quickBuyProduct.product.isBundle)
                        .supplierPrice(product.formattedSupplierPrice)
                        .salePrice(product.formattedSalePrice)
                        .discountPercent(product.formattedDiscountPercent)
                        .hasDiscount(product.hasDiscount())
                        .hasGift(product.hasGift)
                        .spanSizeOverride(HomeSpanLookup.quickBuySpan)
                        .onDetailClick {
                            // Reads item.index and the item's product at click time instead of the
                            // feed index used by the other two listeners.
                            callback?.onQuickBuyDetailClick(
                                item.index,
                                item.categorizedProduct.quickBuyProduct
                            )
                        }
                        .onAddToCartClick {
                            callback?.onQuickBuyClick(index, quickBuyProduct)
                        }
                        .quantityListener(
                            object : QuantityItem.OnChangeQuantityListener {
                                // Forwards each new quantity with the line item id captured when
                                // the model was built; a changed id shows up only after the next
                                // rebuild.
                                override fun onQuantityChanged(quantity: Int) {
                                    callback?.onQuantityChanged(
                                        index,
                                        quickBuyProduct.lineItemId,
                                        quickBuyProduct,
                                        quantity
                                    )
                                }
                            }
                        )
                        .addTo(this)
                }
                is HomeItem.WaitingForPaymentItem -> {
                    // The model is built either way but added only when the item holds an order.
                    OrderProductImagesModel_()
                        .id(item.key)
                        .imageUrls(item.productImages)
                        .onButtonClick {
                            callback?.onOrderClick(item.order)
                        }
                        .spanSizeOverride(HomeSpanLookup.chipSpan)
                        .addIf(item.order != null, this)
                }
                is HomeItem.HeaderItem -> {
                    // The header is a bare model with only an id and a full-width span.
                    ProductModelBase_()
                        .id(item.key)
                        .spanSizeOverride(HomeSpanLookup.headerSpan)
                        .addIf(true, this)
                }
            }
        }
    }

    // Quick buy products take a single column; every other section spans the full width.
    private class HomeSpanLookup(private val kind: Int) : EpoxyModel.SpanSizeOverrideCallback {
        /**
         * Takes the span from kind alone, ignoring position and item count. For example, on a
         * two-column grid a quick-buy cell gets 1 and every other kind gets 2, so two product
         * cells share a row.
         */
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
            val spanSize = when (kind) {
                quickBuDefault -> 1
                favoriteDefault, bannerDefault, fullDefault, chipDefault, headerDefault -> totalSpanCount
                else -> throw NullPointerException()
            }
            return spanSize
        }

        /**
         * Each kind has one shared instance, so every model of that kind reuses the same callback
         * object, which holds nothing but its kind.
         */
        companion object {
            const val quickBuDefault = 0
            const val headerDefault = 1
            const val fullDefault = 2
            const val favoriteDefault = 3
            const val bannerDefault = 4
            const val chipDefault = 5
            val quickBuySpan = HomeSpanLookup(quickBuDefault)
            val headerSpan = HomeSpanLookup(headerDefault)
            val fullSpan = HomeSpanLookup(fullDefault)
            val warehouseSpan = HomeSpanLookup(favoriteDefault)
            val bannerSpan = HomeSpanLookup(bannerDefault)
            val chipSpan = HomeSpanLookup(chipDefault)
        }
    }
}
