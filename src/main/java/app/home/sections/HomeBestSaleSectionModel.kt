/*
 * Builds one full-width home section for a seller category: a header with a view-all link,
 * followed by a horizontal carousel of product cards. The top-level buildModels creates the child
 * models once, when the group is constructed. Every user action is forwarded to the
 * HomeBestSaleCallbacks passed in by the caller.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeItem.SellerCategoryItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem
import brinonex.quickbuy.QuickBuyProduct

class HomeBestSaleSectionModel(data: SellerCategoryItem, callback: HomeBestSaleCallbacks) :
    EpoxyModelGroup(R.layout.section_home_best_sale_monthly_products, buildModels(data, callback)) {

    /**
     * Returning totalSpanCount makes the group span every column of the enclosing grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
    /**
     * Asks Epoxy to save and restore this group's view state, such as the carousel's scroll
     * position, when the view is recycled.
     */
    override fun shouldSaveViewState(): Boolean = true
    interface HomeBestSaleCallbacks {
        fun onProductClick(index: Int, product: QuickBuyProduct)

        fun onQuantityChanged(textId: String?, product: QuickBuyProduct, timeoutMillis: Int)

        fun onProductDetailClick(index: Int, product: QuickBuyProduct)

        fun onCategoryClick(category: MenuItem)
    }
}

/**
 * Returns two models, the header first and the carousel second; product cards go into a separate
 * list that becomes the carousel's content.
 */
private fun buildModels(data: SellerCategoryItem, callback: HomeBestSaleSectionModel.HomeBestSaleCallbacks): List<EpoxyModel<*>> {

    val models = mutableListOf<EpoxyModel<*>>()

    // header
    models.add(SectionHeaderModel_()
        .id("home_seller_category_${data.menuItem.id}")
        .title(data.menuItem.name)
        .rightTextRes(R.string.common_view_all)
        .onRightClick {
            callback.onCategoryClick(data.menuItem)
        })

    // product list
    val products = mutableListOf<EpoxyModel<*>>()
    // Product ids are built from the list index, so the first product gets
    // home_seller_category_items0. Each card's click handlers and quantity listener carry that
    // item and index back to the callback.
    data.products.mapIndexed { index, item ->
        val product = item.product.displayProductInList
        products.add(ProductItemModel_()
            .id("home_seller_category_items$index")
            .selectedVariant(item.lineItemId)
            .quantity(item.quantity)
            .imageUrl(product.image.getResolution(480))
            .name(product.name)
            .showDetail(item.product.isBundle)
            .spanSizeOverride(SingleSpanFooterLookup)
            .supplierPrice(product.formattedSupplierPrice)
            .salePrice(product.formattedSalePrice)
            .discountPercent(product.formattedDiscountPercent)
            .hasDiscount(product.hasDiscount())
            .hasGift(product.hasGift)
            .onAddToCartClick {
                callback.onProductDetailClick(index, item)
            }
            .onDetailClick {
                callback.onProductClick(index, item)
            }
            .quantityListener(QuantityChangeListener(item, products, callback)))
    }


    // item list
    models.add(GridCarouselModel()
        .id("home_seller_category_items")
        .models(products)
        .spanCount(1)
        .orientation(RecyclerView.HORIZONTAL)
        .padding(Carousel.Padding.dp(16, 8, 16, 24, 8))
        .hasFixedSize(true))

    return models
}
