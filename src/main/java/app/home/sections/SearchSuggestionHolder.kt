/*
 * Holds the keyword and result count text views that SearchSuggestionModel fills in for one search
 * suggestion.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class SearchSuggestionHolder : BaseViewHolder() {
    val keyword by viewById<AppCompatTextView>(R.id.keyword)
    val resultCount by viewById<AppCompatTextView>(R.id.result_count)
}
