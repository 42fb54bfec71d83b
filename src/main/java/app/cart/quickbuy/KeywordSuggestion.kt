/*
 * Builds Suggestion records from search keywords, substituting a blank MenuItem for a missing
 * category and an empty list for missing seller categories, and flags whether the keyword and
 * category pair appears in a given suggestion list.
 */
package app.cart.quickbuy

import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Suggestion

fun SearchKeyword.convertToSuggestion(suggestions: List<Suggestion>? = null) = createSuggestion(
        keyword = query,
        highlight = highlight,
        category = displayCategory ?: MenuItem(),
        sellerCategories = sellerCategories.orEmpty(),
        suggestions = suggestions)

fun createSuggestion(
        keyword: String,
        highlight: String?,
        category: MenuItem?,
        sellerCategories: List<Int>?,
        suggestions: List<Suggestion>?): Suggestion {
    val displayCategory = category ?: MenuItem()
    // A match needs an equal keyword and an equal category id; a null list gives null, which is
    // not -1, so isSearched is true, while an empty list gives -1 and false.
    val isNew = suggestions?.indexOfFirst { it.keyword == keyword && category?.id == it.displayCategory.id } != -1
    return Suggestion(
            keyword = keyword,
            highlight = highlight,
            displayCategory = displayCategory,
            sellerCategories = sellerCategories.orEmpty(),
            isSearched = isNew)
}
