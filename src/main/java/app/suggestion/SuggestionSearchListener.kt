/*
 * Callback for a chosen suggestion or for cancelling the suggestion search.
 */
package app.suggestion

import vn.synoren.android.brinonex.data.model.db.Suggestion

interface SuggestionSearchListener {
    fun onSuggestionSelected(suggestion: Suggestion)
    fun onCancel()
}
