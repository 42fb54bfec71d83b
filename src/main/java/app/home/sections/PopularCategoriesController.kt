/*
 * Builds the home screen's popular categories section as one full-width Epoxy model group. It
 * holds a header with a see-all link, then a vertical four-column grid carousel of category
 * models. The see-all link calls onShowAllClicked, and each category click passes its position and
 * menu item to onCategoryClicked.
 */
package app.home.sections

import androidx.recyclerview.widget.OrientationHelper
import app.home.HomeItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

class PopularCategoriesController(
    data: HomeItem.PopularCategoriesItem,
    callback: PopularCategoriesCallback
) : EpoxyModelGroup(
    R.layout.section_home_popular_categories,
    ArrayList<EpoxyModel<*>>().apply {
        add(
            SectionHeaderModel_()
                .id("popular_categories_title")
                .titleRes(R.string.home_section_popular_categories)
                .rightTextRes(R.string.section_header_see_all)
                .onRightClick { callback.onShowAllClicked() }
        )
        val categoryModels = ArrayList<EpoxyModel<*>>()
        /**
         * Ids end in the item's index so they stay unique, and each model takes a single span
         * through SpanSizeOneLookupC.
         */
        data.categories.mapIndexed { index, cat ->
            categoryModels.add(
                CategoryItemModel_()
                    .id("popular_categories_items$index")
                    .menuItem(cat)
                    .spanSizeOverride(SpanSizeOneLookupC)
                    .onClick { callback.onCategoryClicked(index, cat) }
            )
        }
        /**
         * Padding.dp takes left, top, right, bottom and item spacing in dp; spacing is 0 here,
         * unlike the 16dp in the best-sale section.
         */
        add(
            GridCarouselModel()
                .id("popular_categories_items")
                .models(categoryModels)
                .spanCount(4)
                .orientation(OrientationHelper.VERTICAL)
                .padding(Carousel.Padding.dp(16, 8, 16, 24, 0))
                .hasFixedSize(true)
        )
    }
) {
    // The section always spans the full width of the grid
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun shouldSaveViewState(): Boolean {
        return true
    }

    interface PopularCategoriesCallback {
        fun onShowAllClicked()
        fun onCategoryClicked(index: Int, menuItem: MenuItem)
    }
}
