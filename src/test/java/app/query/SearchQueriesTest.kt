/*
 * Checks the query map a product search builds in chained steps, and which keys count as
 * filter-sheet keys that new choices replace. Every value comes out as a string, numbers and lists
 * included.
 */
package app.query

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search query a keyword, a page and the filter facets make. */
class SearchQueriesTest {
    @Test
    fun keywordSearchAsksForProductsAndFiltersPageByPage() {
        // Each step returns the query so the next can chain on it; list arguments become
        // comma-joined values.
        val queries = SearchQueries.buildSearchQueries("sua", storeCodes = "VM-HN-0101")
            .withResponses(listOf("products", "filters"), listOf("brands", "sellerCategories"))
            .withPagination(page = 2, paging = 20)
        assertEquals("sua", queries["q"])
        assertEquals("VM-HN-0101", queries["storeCodes"])
        // filterByStoreCodes is false even though store codes were given.
        assertEquals("false", queries["filterByStoreCodes"])
        assertEquals("products,filters", queries["responses"])
        assertEquals("brands,sellerCategories", queries["filters"])
        assertEquals("2", queries["_page"])
        assertEquals("20", queries["_limit"])
    }

    @Test
    fun onlyTheFilterSheetKeysAreReplacedByNewChoices() {
        listOf("brands", "bestPrice_gte", "bestPrice_lte", "hasPromotions", "attributes.color").forEach {
            assertTrue(it, SearchQueries.isAdvancedFilterKey(it))
        }
        // price_gte is not a filter-sheet key, while the sheet's bestPrice_gte and bestPrice_lte
        // are; attributes.color also counts as one.
        listOf("q", "sellerCategories", "_sort", "price_gte").forEach { assertFalse(it, SearchQueries.isAdvancedFilterKey(it)) }
    }
}
