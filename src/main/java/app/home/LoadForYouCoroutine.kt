/*
 * Awaits an optional deferred list of menu items and puts a fixed first entry before it. Posts
 * that entry and the combined list to the view model's live data, then returns the list.
 */
package app.home

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.Configs
import vn.synoren.android.brinonex.data.model.db.MenuItem

class LoadForYouCoroutine(
    private val scope: CoroutineScope,
    private val homeViewModel: HomeViewModel,
    private val deferred: Deferred<List<MenuItem>?>?
) : suspend (CoroutineScope) -> List<MenuItem> {

    override suspend fun invoke(coroutineScope: CoroutineScope): List<MenuItem> {
        // A null deferred or a null result both give an empty list, so only the fixed entry is
        // published.
        val now = deferred?.await() ?: listOf()
        Timber.d("loadForYouItem")
        val suggestion = mutableListOf<MenuItem>()
        // Caps the tail, so 10 awaited items give a 7-item result.
        val items = now.take(6)
        val forYouItem = MenuItem(
            id = 1,
            name = "T\u1ea5t c\u1ea3",
            configs = Configs(),
            level = 1
        )
        homeViewModel.menuItemLiveData.postValue(forYouItem)
        // This method adds forYouItem to suggestion, followed by up to six of the awaited items.
        suggestion.add(forYouItem)
        suggestion.addAll(items)
        homeViewModel.menuItemsLiveData.postValue(suggestion)
        return suggestion
    }
}
