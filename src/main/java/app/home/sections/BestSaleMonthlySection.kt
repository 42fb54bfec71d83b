/*
 * Builds a full-width home section with a header and a horizontal carousel of monthly best-selling
 * products. The class hands the models from the file-private buildModels to EpoxyModelGroup, which
 * binds them inside the section layout. Each product model reports taps and quantity changes to
 * the callback, together with the product's position in data.products.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeItem
import brinonex.quickbuy.QuickBuyProduct
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R

class BestSaleMonthlySection(
  data: HomeItem.BestSaleMonthlyItem,
  callback: BestSaleMonthlyCallback
) : EpoxyModelGroup(R.layout.section_home_best_sale_monthly_products,
  buildModels(data, callback)) {

  /**
   * Asks Epoxy to save and restore this group's view state on recycling, so the nested carousel
   * can keep its scroll position.
   */
  override fun shouldSaveViewState() = true

  /**
   * Returning totalSpanCount makes the section fill a whole row, so in a 2-span grid it takes 2
   * spans.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

  /**
   * Every index passed here is the product's position in data.products at the time the models were
   * built.
   */
  interface BestSaleMonthlyCallback {
    fun onItemClick(index: Int, item: QuickBuyProduct)
    /**
     * lineItemId is passed through unchanged from the product entry and may be null.
     */
    fun onQuantityChange(index: Int, lineItemId: String?, item: QuickBuyProduct, quantity: Int)
    fun onItemAction(index: Int, item: QuickBuyProduct)
  }
}

/**
 * Returns the header first and the carousel second, and the group shows them in that order.
 */
private fun buildModels(
  data: HomeItem.BestSaleMonthlyItem,
  callback: BestSaleMonthlySection.BestSaleMonthlyCallback
): List<EpoxyModel<*>> {
  return mutableListOf<EpoxyModel<*>>().apply {
    add(SectionHeaderModel_()
      .id("monthly_best_sale_title")
      .titleRes(R.string.home_section_best_sale_monthly))

    // The fixed id lets diffing treat the carousel as the same item across rebuilds.
    add(GridCarouselModel()
      .id("monthly_best_sale_items")
      .models(mutableListOf<EpoxyModel<*>>().apply {
        // Each lambda captures index and item, so a callback reports the values from the build
        // that created it.
        data.products.forEachIndexed { index, item ->
          val displayProduct = item.product.displayProductInList
          // The id is built from the sku, so a product keeps its model identity when its position
          // changes.
          add(ProductItemModel_()
            .id("monthly_best_sale_items${item.product.sku}")
            .selectedVariant(item.lineItemId)
            .quantity(item.quantity)
            .spanSizeOverride(SingleSpanSizeLookup)
            .imageUrl(displayProduct.image.getResolution(480))
            .name(displayProduct.name)
            .showDetail(item.product.isBundle)
            .supplierPrice(displayProduct.formattedSupplierPrice)
            .salePrice(displayProduct.formattedSalePrice)
            .discountPercent(displayProduct.formattedDiscountPercent)
            .hasDiscount(displayProduct.hasDiscount())
            .hasGift(displayProduct.hasGift)
            .onAddToCartClick { callback.onItemAction(index, item) }
            .onDetailClick { callback.onItemClick(index, item) }
            .quantityListener { quantity ->
              callback.onQuantityChange(index, item.lineItemId, item, quantity)
            })
        }
      })
      .spanCount(1)
      .orientation(RecyclerView.HORIZONTAL)
      .padding(Carousel.Padding.dp(16, 8, 16, 24, 8))
      .hasFixedSize(true))
  }
}
