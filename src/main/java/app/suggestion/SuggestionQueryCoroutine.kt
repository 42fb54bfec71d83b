/*
 * Emits remote suggestions for the query into a LiveData builder. A blank query returns without
 * emitting anything.
 */
package app.suggestion

import androidx.lifecycle.LiveDataScope
import vn.synoren.android.brinonex.data.model.db.Suggestion

class SuggestionQueryCoroutine(private val query: String, private val repository: SuggestionViewModel) {
    suspend fun LiveDataScope<List<Suggestion>>.run() {
        if (query.isNullOrBlank()) return
        emitSource(repository.fetchRemoteSuggestion(query))
    }
}
