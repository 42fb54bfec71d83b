/*
 * Builds a full-width home section with a header and a horizontal carousel of recently viewed
 * products shown as small tiles. buildModels turns each product's list display data into a mini
 * tile, and each tile sends its position and the original product to the callback when tapped.
 * Like the other home sections, it returns totalSpanCount so the group fills a whole row.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class RecentlyViewedSection(
  data: HomeItem.RecentlyViewedItem,
  callback: RecentlyViewedCallback
) : EpoxyModelGroup(R.layout.section_home_recently_viewed,
  buildModels(data, callback)) {

  /**
   * Lets Epoxy keep the group's view state, such as the carousel scroll position, across
   * recycling.
   */
  override fun shouldSaveViewState() = true

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

  interface RecentlyViewedCallback {
    fun onProductClick(index: Int, product: Product)
  }
}

private fun buildModels(
  data: HomeItem.RecentlyViewedItem,
  callback: RecentlyViewedSection.RecentlyViewedCallback
): List<EpoxyModel<*>> {
  return mutableListOf<EpoxyModel<*>>().apply {
    add(SectionHeaderModel_()
      .id("recently_viewed_title")
      .titleRes(R.string.home_section_recently_viewed))

    add(GridCarouselModel()
      .id("recently_viewed_items")
      .models(mutableListOf<EpoxyModel<*>>().apply {
        // Tiles show displayProductInList, but the callback receives the product itself.
        data.products.forEachIndexed { index, product ->
          val displayProduct = product.displayProductInList
          add(GridProductMiniItemModel_()
            .id("recently_viewed_items$index")
            .imageUrl(displayProduct.image.getResolution(160))
            .price(displayProduct.formattedSalePrice)
            .discountPercent(displayProduct.formattedDiscountPercent)
            .showDiscount(displayProduct.hasDiscount())
            .spanSizeOverride(DefaultSpanLookup)
            .onClick { callback.onProductClick(index, product) })
        }
      })
      .itemAnimator(null)
      .spanCount(1)
      .orientation(RecyclerView.HORIZONTAL)
      .padding(Carousel.Padding.dp(16, 8, 16, 24, 8))
      .hasFixedSize(true))
  }
}
