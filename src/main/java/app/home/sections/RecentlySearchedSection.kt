/*
 * Builds a full-width home section with a header and a horizontal carousel of recent search
 * suggestions. buildModels creates one model for each entry in data.histories, and each model
 * sends its position and suggestion to the callback when tapped. The group layout holds both
 * models in the order they are added.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Suggestion

class RecentlySearchedSection(
  data: HomeItem.RecentlySearchedItem,
  callback: RecentlySearchedCallback
) : EpoxyModelGroup(R.layout.section_home_recently_searched,
  buildModels(data, callback)) {

  /**
   * Lets Epoxy save and restore the group's view state, such as the carousel scroll offset.
   */
  override fun shouldSaveViewState() = true

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

  interface RecentlySearchedCallback {
    fun onSuggestionClick(index: Int, suggestion: Suggestion)
  }
}

private fun buildModels(
  data: HomeItem.RecentlySearchedItem,
  callback: RecentlySearchedSection.RecentlySearchedCallback
): List<EpoxyModel<*>> {
  return mutableListOf<EpoxyModel<*>>().apply {
    add(SectionHeaderModel_()
      .id("recently_searched_title")
      .titleRes(R.string.home_section_recently_searched))

    add(GridCarouselModel()
      .id("recently_searched_items")
      .models(mutableListOf<EpoxyModel<*>>().apply {
        // index and suggestion are captured per model, so each tap reports the values from when it
        // was built.
        data.histories.forEachIndexed { index, suggestion ->
          add(SearchSuggestionModel_()
            .id("recently_searched_items $index")
            .suggestion(suggestion)
            .spanSizeOverride(RecentlySearchedSpanLookup)
            .onClick { callback.onSuggestionClick(index, suggestion) })
        }
      })
      .spanCount(1)
      .orientation(RecyclerView.HORIZONTAL)
      .itemAnimator(null)
      .padding(Carousel.Padding.dp(16, 8, 16, 24, 8))
      .hasFixedSize(true))
  }
}
