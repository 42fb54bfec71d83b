/*
 * Builds the popular-brands home section as an Epoxy model group: a titled header followed by a
 * horizontal carousel with one brand card per menu item. The cards are gathered into a list, and
 * that list becomes the carousel's models. Each card's action is a MenuItemClickAction built from
 * its index, item, that list and the callback. The group fills the grid's width and keeps its view
 * state.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

class PopularBrandsSection(
    data: HomeItem.PopularBrandsItem,
    callback: PopularBrandsSection.PopularBrandsCallback,
) : EpoxyModelGroup(R.layout.section_home_popular_brands, ArrayList<EpoxyModel<*>>().apply {
    SectionHeaderModel_().run {
        id("popular_brands_title")
        titleRes(R.string.home_section_popular_brands)
        this@apply.add(this)
    }

    with(mutableListOf<MenuItemModel_>()) {
        data.menuItems.mapIndexed { index, item ->
            MenuItemModel_().run {
                // Ids rely on the index alone, so a brand that moves position gets a different id.
                id("popular_brands_items$index")
                menuItem(item)
                spanSizeOverride(UnitSpanLookup)
                onActionClick(MenuItemClickAction(index, item, this@with, callback))
                this@with.add(this)
            }
        }

        GridCarouselModel().run {
            id("popular_brands_items")
            models(this@with)
            spanCount(1)
            orientation(RecyclerView.HORIZONTAL)
            // Here the last value, the spacing between cards, is 16 dp, wider than the 8 dp used
            // by the may-you-forget carousel.
            padding(Carousel.Padding.dp(16, 8, 16, 24, 16))
            hasFixedSize(true)
            this@apply.add(this)
        }
    }
}) {
    // The section always takes the full width of the grid.
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    // Saved view state brings back the carousel's scroll offset after rebinding.
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    interface PopularBrandsCallback {
        fun onBrandClicked(index: Int, brand: MenuItem)
    }
}
