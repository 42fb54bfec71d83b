/*
 * Builds a full-width home section with a header and a horizontal carousel of category chips, with
 * at most one marked as selected. buildModels creates one chip per entry in data.categories, and
 * each chip reports its position and category to the callback when tapped. The carousel is left
 * out when there are no categories.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

class OnlyForYouSection(
  data: HomeItem.OnlyForYouItem,
  callback: OnlyForYouCallback,
) : EpoxyModelGroup(R.layout.section_home_only_for_you,
  buildModels(data, callback)) {

  /**
   * Lets Epoxy save and restore the group's view state, such as the carousel scroll position.
   */
  override fun shouldSaveViewState() = true

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

  interface OnlyForYouCallback {
    fun onCategoryClick(index: Int, category: MenuItem)
  }
}

private fun buildModels(
  data: HomeItem.OnlyForYouItem,
  callback: OnlyForYouSection.OnlyForYouCallback,
): List<EpoxyModel<*>> {
  return mutableListOf<EpoxyModel<*>>().apply {
    add(SectionHeaderModel_()
      .id("only_for_you_title")
      .titleRes(R.string.home_section_for_you))

    val models = mutableListOf<EpoxyModel<*>>().apply {
      // Chip ids come from the index, so a chip's identity follows its position, not the category.
      data.categories.forEachIndexed { index, item ->
        add(OnlyForYouCategoryItemModel_()
          .id("only_for_you_categories$index")
          .category(item)
          .selected(item == data.selectedCategory)
          .spanSizeOverride(SingleSpanGridLookup)
          .onClick { callback.onCategoryClick(index, item) })
      }
    }

    // With an empty category list only the header is added, and no empty carousel is shown.
    if (models.isNotEmpty()) {
      add(GridCarouselModel()
        .id("only_for_you_categories")
        .models(models)
        .spanCount(1)
        .orientation(RecyclerView.HORIZONTAL)
        .padding(Carousel.Padding.dp(16, 8, 16, 24, 16))
        .hasFixedSize(true))
    }
  }
}
