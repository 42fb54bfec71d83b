/*
 * Callback that receives a tapped suggestion, its row position and the search query.
 */
package app.suggestion

import vn.synoren.android.brinonex.data.model.db.Suggestion

interface SuggestionClickListener {
    fun onSuggestionClick(suggestion: Suggestion, position: Int, query: String)
}
