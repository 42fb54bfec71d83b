/*
 * Builds the home screen's best-sale categories section as one full-width Epoxy model group. It
 * holds a section header, then a horizontal two-span grid carousel with one category model per
 * menu item. A category click hands the item's position and the item itself to the callback.
 */
package app.home.sections

import androidx.recyclerview.widget.OrientationHelper
import app.home.HomeItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

class BestSaleCategoriesController(
    data: HomeItem.BestSaleCategoriesItem,
    callback: BestSaleCategoriesCallback
) : EpoxyModelGroup(
    R.layout.section_home_best_sale_categories,
    ArrayList<EpoxyModel<*>>().apply {
        add(
            SectionHeaderModel_()
                .id("best_sale_categories_title")
                .titleRes(R.string.home_section_best_sale_categories)
        )
        val categoryModels = ArrayList<EpoxyModel<*>>()
        /**
         * Each id ends in the index so ids stay distinct. Each model takes one span through
         * SpanSizeOneLookupD, and the captured index is what onCategoryClicked receives.
         */
        data.menuItems.mapIndexed { index, cat ->
            categoryModels.add(
                CategoryItemModel_()
                    .id("best_sale_categories_items$index")
                    .menuItem(cat)
                    .spanSizeOverride(SpanSizeOneLookupD)
                    .onClick { callback.onCategoryClicked(index, cat) }
            )
        }
        /**
         * Padding.dp takes left, top, right, bottom and item spacing in dp, so items sit 16dp
         * apart.
         */
        add(
            GridCarouselModel()
                .id("best_sale_categories_items")
                .models(categoryModels)
                .spanCount(2)
                .orientation(OrientationHelper.HORIZONTAL)
                .padding(Carousel.Padding.dp(16, 8, 16, 24, 16))
                .hasFixedSize(true)
        )
    }
) {
    // The section always spans the full width of the grid
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    // Lets Epoxy save and restore this group's view state, such as the carousel scroll position,
    // when the view is recycled.
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    interface BestSaleCategoriesCallback {
        fun onCategoryClicked(index: Int, menuItem: MenuItem)
    }
}
