/*
 * Backs the suggestion search screen with LiveData streams for local history, popular keywords and
 * query-driven results. Calling search() sets query, which makes searchResults rebuild its source
 * from fetchRemoteSuggestion and reset columnCount to 4. When selectedMenuItem is set, results are
 * built locally instead of being fetched. Remote results are reordered against the current
 * localSuggestions value, so history matches rank first.
 */
package app.suggestion

import analytics.event.ScreenEventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.cart.quickbuy.convertToSuggestion
import app.data.AppDataSource
import app.query.SearchQueries
import app.ui.base.ViewBoundViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Suggestion

class SuggestionViewModel(dataManager: AppDataSource, trackingHelper: ScreenEventTracker) : ViewBoundViewModel<SuggestionSearchListener>(dataManager, trackingHelper) {
    // Query string of the suggested items
    val query = MutableLiveData("")

    // List of locally suggested items (history)
    val localSuggestions = liveData {
        emitSource(fetchRecentlyKeywords())
    }

    // User selected item from the menu items list to search inside
    val selectedMenuItem = MutableLiveData<MenuItem?>()

    // List of popular suggestions
    val popularSuggestions = liveData {
        // Observers get an empty list straight away, before the keyword request delivers anything.
        emit(listOf())
        val popularCategories = fetchPopularKeywords()
        emitSource(popularCategories)
    }

    // List of searched result
    val searchResults = query.switchMap {
        // Always reset to default column count when
        // new search is performed
        columnCount.value = 4
        liveData {
            emitSource(fetchRemoteSuggestion(it))
        }
    }

    val columnCount = MutableLiveData(4)

    suspend fun fetchPopularKeywords(): LiveData<List<Suggestion>> {
        val keywordQueries = SearchQueries().apply {
            put(SearchQueries.QueryKey.PAGE_SIZE, "10")
            put(SearchQueries.QueryKey.VISITOR_ID, "")
            put(SearchQueries.QueryKey.RESPONSES, "keywords")
        }.getQueries()
        // A failed Result becomes an empty list. Otherwise categories are converted and capped at
        // 10, matching the PAGE_SIZE asked for.
        return dataManager.observeCategories(keywordQueries).map {
            it.getOrNull()?.map {
                it.convertToSuggestion()
            }?.take(10) ?: listOf()
        }
    }

    suspend fun fetchRecentlyKeywords(): LiveData<List<Suggestion>> {
        return dataManager.observeSuggestions().map {
            it.getOrNull() ?: listOf()

        }
    }

    /**
     * Only updates query; searchResults reacts through switchMap while it is being observed.
     */
    fun search(query: String) {
        Timber.d("search $query")
        this.query.value = query
    }

    fun toggleColumnCount() {
        // Only an exact 4 goes to 8; 8 or null goes back to 4.
        columnCount.value = if (columnCount.value == 4) 8 else 4
    }

    suspend fun fetchRemoteSuggestion(
        query: String
    ): LiveData<List<Suggestion>> {
        // With a menu item selected, no request is made. The query is paired with that item's
        // seller categories and ids, and a second entry uses a MenuItem with id Int.MAX_VALUE
        // named "BLUE".
        val selected = selectedMenuItem.value
        if (selected != null) {
            return liveData {
                val suggestions = listOf(
                    Suggestion(
                        query,
                        null,
                        selected,
                        selected.configs.sellerCategories,
                        sellerIds = selected.configs.sellerIds
                    ),
                    Suggestion(
                        query,
                        null,
                        MenuItem(Int.MAX_VALUE, name = "BLUE")
                    )
                )
                emit(suggestions)
            }
        }

        // Builds the queries in two steps: the base search queries with RESPONSES set to keywords,
        // then the same entries plus the query text.
        val responseGroups = SearchQueries().apply {
            putAll(SearchQueries.buildSearchQueries())
            put(SearchQueries.QueryKey.RESPONSES, "keywords")
        }.defaultQueries
        val suggestionsQueries = SearchQueries().apply {
            putAll(responseGroups)
            put(SearchQueries.QueryKey.QUERY, query)
        }.defaultQueries

        return dataManager.observeCategories(suggestionsQueries).map {
            val categories = it.getOrNull() ?: listOf()
            // Each category is converted with the current history list passed in.
            Result.success(categories.map { category ->
                category.convertToSuggestion(localSuggestions.value)
            }.sortedWith { suggestion1, suggestion2 ->
                // Local suggestion come first
                val localSuggestions = localSuggestions.value!!
                // The rank is the suggestion's index in history when keyword, display category and
                // seller categories all match, else history size. With history [A, B] and results
                // [C, B, A], the ranks are C=2, B=1, A=0, giving [A, B, C]. Unmatched items tie,
                // and sortedWith is stable, so they keep their remote order.
                val item1 = localSuggestions.indexOfFirst { item ->
                    item.keyword == suggestion1.keyword
                            && item.displayCategory == suggestion1.displayCategory
                            && item.sellerCategories == suggestion1.sellerCategories
                }.takeIf { index -> index >= 0 } ?: localSuggestions.size
                val item2 = localSuggestions.indexOfFirst { item ->
                    item.keyword == suggestion2.keyword
                            && item.displayCategory == suggestion2.displayCategory
                            && item.sellerCategories == suggestion2.sellerCategories
                }.takeIf { index -> index >= 0 } ?: localSuggestions.size
                compareValues(item1, item2)
            })
        }.map {
            // The Result wrapped above is unwrapped again; a failure yields an empty list.
            it.getOrNull() ?: listOf()
        }
    }

    fun deleteLocalSuggestions() {
        viewModelScope.launch {
            dataManager.removeCartItem(0)
            // Clearing query after the data call makes searchResults refetch for an empty query.
            query.value = ""
        }
    }

}
