/*
 * Tests the pager's pure helpers without loading any page. The data source is a proxy that answers
 * null to every call, so only checkHasMore, buildParams and countItems are exercised, and each
 * works on the values it is given.
 */
package ui.common

import app.data.AppDataSource
import app.model.response.ProductSearchResponse
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/** Paging over search results stops after the last page the total allows. */
class ProductPagedDataSourceTest {
    private val noData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDataSource::class.java)) { _, _, _ -> null } as AppDataSource
    private val source = ProductPagedDataSource(noData, mapOf("flashSaleType" to "GOLDEN_TIME"), GlobalScope)

    private fun total(items: Int) = ProductSearchResponse().apply {
        extra = ProductSearchResponse.SearchPagination().apply { totalItems = items; pageSize = 20 }
    }

    @Test
    fun pagingEndsAfterTheLastPage() {
        // 45 items at 20 per page make ceil(45/20) = 3 pages, so page 3 still has more and page 4
        // does not. 5 items fill only page 1, so page 2 has none. With no pagination data at all,
        // paging keeps going.
        assertTrue(source.checkHasMore(total(45), 3))
        assertFalse(source.checkHasMore(total(45), 4))
        assertFalse(source.checkHasMore(total(5), 2))
        assertTrue(source.checkHasMore(null, 2))
    }

    @Test
    fun eachPageKeepsTheBaseQueryAndSetsPageAndSize() {
        // The stale _page of 9 in the base query is replaced by the requested page 2, and _limit
        // is added as text.
        val params = source.buildParams(mapOf("flashSaleType" to "GOLDEN_TIME", "_page" to "9"), 2, 20)
        assertEquals("GOLDEN_TIME", params["flashSaleType"])
        assertEquals("2", params["_page"])
        assertEquals("20", params["_limit"])
        assertEquals(45, source.countItems(total(45)))
    }
}
