/*
 * Shows one search suggestion's keyword and a rounded result count, and forwards item clicks to
 * onClick.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Suggestion

@EpoxyModelClass(layout = R.layout.item_home_recently_suggestion)
abstract class SearchSuggestionModel : EpoxyModelWithHolder<SearchSuggestionHolder>() {
    @EpoxyAttribute
    lateinit var suggestion: Suggestion

    @EpoxyAttribute
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun bind(holder: SearchSuggestionHolder) {
        holder.keyword.text = suggestion.keyword
        // For integer counts above 100, the count is rounded down to a hundred, so 250 shows 200.
        // A count of 100 or less, including 0, shows 100.
        holder.resultCount.text = holder.itemView.context.getString(
            R.string.home_section_search_result_count,
            suggestion.totalResults.let { if (it > 100) ((it / 100) * 100) else 100 }
        )
        holder.itemView.setOnClickListener { onClick?.invoke() }
    }
}
