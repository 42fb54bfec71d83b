/*
 * Checks SearchKeyword.convertToSuggestion against a recent-search list holding one milk entry. A
 * keyword counts as searched only when both the query text and the display category match that
 * entry, the category and seller categories are carried over, and null inputs come out as an empty
 * MenuItem and an empty list.
 */
package app.cart.quickbuy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Suggestion

/** A remote keyword already in the recent searches (same keyword and category) is marked searched. */
class KeywordSuggestionTest {
    private val milk = MenuItem(id = 7, name = "Sữa các loại")
    private val recent = listOf(Suggestion("sữa tươi", displayCategory = milk))

    @Test
    fun keywordInRecentSearchesIsMarkedSearched() {
        val suggestion = SearchKeyword(query = "sữa tươi", displayCategory = milk, sellerCategories = listOf(3)).convertToSuggestion(recent)
        assertTrue(suggestion.isSearched)
        assertEquals(milk, suggestion.displayCategory)
        assertEquals(listOf(3), suggestion.sellerCategories)
    }

    @Test
    fun sameKeywordInAnotherCategoryIsNew() {
        // A category not equal to milk is enough to make the same text new, and the same category
        // with other text is new too.
        assertFalse(SearchKeyword(query = "sữa tươi", displayCategory = MenuItem(id = 8)).convertToSuggestion(recent).isSearched)
        assertFalse(SearchKeyword(query = "mì tôm", displayCategory = milk).convertToSuggestion(recent).isSearched)
    }

    @Test
    fun missingCategoryAndSellerCategoriesBecomeEmpty() {
        val suggestion = SearchKeyword(query = "mì", displayCategory = null, sellerCategories = null).convertToSuggestion(emptyList())
        // assertEquals uses equals, so this passes only if the converted category equals a freshly
        // built MenuItem().
        assertEquals(MenuItem(), suggestion.displayCategory)
        assertEquals(emptyList<Int>(), suggestion.sellerCategories)
    }
}
