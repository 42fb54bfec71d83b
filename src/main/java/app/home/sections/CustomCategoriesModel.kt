/*
 * Builds the home custom-categories section as an Epoxy group whose only child is a five-column
 * vertical carousel of category cells. The group always spans the full grid width and saves its
 * view state. Each cell reports its position and menu item to the OnCategoryClickListener.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

class CustomCategoriesModel(
    data: HomeItem.CustomCategoriesItem,
    callback: OnCategoryClickListener
) : EpoxyModelGroup(
    R.layout.section_home_custom_categories,
    buildModels(
        data,
        callback
    )
) {
    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int {
        // Returning the total makes the section fill a whole row of the parent grid.
        return totalSpanCount
    }

    override fun shouldSaveViewState(): Boolean {
        // Lets Epoxy save and restore the carousel's view state, such as scroll position, when the
        // view is recycled.
        return true
    }

    interface OnCategoryClickListener {

        fun onCategoryClicked(index: Int, item: MenuItem)
    }

    companion object {
        /**
         * Static because it runs as a superclass constructor argument, before the instance exists.
         */
        private fun buildModels(data: HomeItem.CustomCategoriesItem, callback: OnCategoryClickListener): List<EpoxyModel<*>> {
            val models = mutableListOf<EpoxyModel<*>>()
            models.add(
                GridCarouselModel()
                    .id("custom_categories_items")
                    .models(
                        mutableListOf<CategoryItemModel2_>().apply {
                            // Ids come from the index, so the third category gets the id
                            // custom_categories_items2.
                            data.categories.forEachIndexed { index, item ->
                                add(
                                    CategoryItemModel2_()
                                        .id("custom_categories_items${index}")
                                        .category(item)
                                        .backgroundRes(R.drawable.bg_custom_category)
                                        .spanSizeOverride(SingleSpanLookup)
                                        .onClick {
                                            callback.onCategoryClicked(index, item)
                                        }
                                )
                            }
                        }
                    )
                    .spanCount(5)
                    .orientation(RecyclerView.VERTICAL)
                    .padding(Carousel.Padding.dp(16, 8, 16, 24, 0))
                    .hasFixedSize(true)
            )
            return models
        }
    }
}
