/*
 * Exposes an optional deferred menu-item list as a suspending function that returns it.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import vn.synoren.android.brinonex.data.model.db.MenuItem

class LoadSuggestionsCoroutine(
    private val homeViewModel: HomeViewModel,
    private val deferred: Deferred<List<MenuItem>?>?
) : suspend (CoroutineScope) -> List<MenuItem> {

    override suspend operator fun invoke(coroutineScope: CoroutineScope): List<MenuItem> {
        // A null deferred or a null awaited result both become an empty list.
        return deferred?.await() ?: emptyList()
    }
}
