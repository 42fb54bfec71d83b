/*
 * Wrapping row of popular search suggestions. setData keeps its own copy of the suggestions and
 * rebuilds one data-bound item per entry. Each item is given its index and this view as its
 * listener. A click on an item comes back through onItemClick, which forwards it to clickListener
 * tagged with the popularKeyword source.
 */
package vn.synoren.android.brinonex.ui.widget.productsearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import app.suggestion.SuggestionClick
import app.suggestion.SuggestionClickListener
import app.ui.base.BaseItemViewHolder
import app.ui.binding2.PopularSuggestionItemBinding
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Suggestion

class PopularSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr), BaseItemViewHolder.ItemListener<Suggestion> {

    var suggestions = mutableListOf<Suggestion>()
    var clickListener: SuggestionClickListener? = null

    init {
        // Items flow onto a new line when the current one is full. The middle-divider setting
        // places the vertical divider drawable only between neighbouring items, never before the
        // first item or after the last.
        flexWrap = FlexWrap.WRAP
        setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
        dividerDrawableVertical = AppCompatResources.getDrawable(context, R.drawable.divider_horizontal_default)
    }

    /**
     * If no clickListener is set, the click is dropped silently.
     */
    override fun onItemClick(itemData: Suggestion, position: Int) {
        clickListener?.onSuggestionClick(itemData, position, "popularKeyword")
    }

    fun setData(suggestions: List<Suggestion>) {
        this.suggestions.clear()
        this.suggestions.addAll(suggestions)

        removeAllViews()

        this.suggestions.forEachIndexed { index, iconItem ->
            PopularSuggestionItemBinding.inflate(LayoutInflater.from(context), this, false).apply {
                setSuggestion(SuggestionClick(suggestion = iconItem, position = index, listener = this@PopularSuggestionsView))
                executePendingBindings()
                addView(root)
            }
        }
    }
}
