/*
 * Looks up entries of SortMethod.ALL_METHODS and checks the _sort and _order parameters each one
 * sends with the search.
 */
package app.search.sort

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sort a person picks becomes the _sort/_order of the search; the default sends none. */
class SortMethodTest {
    @Test
    fun defaultSortSendsNoSortKeys() {
        // first throws if no method has the DEFAULT_METHOD code, which also fails the test.
        assertTrue(SortMethod.ALL_METHODS.first { it.code == SortMethod.DEFAULT_METHOD }.sortParams.isEmpty())
    }

    @Test
    fun priceSortsSendFieldAndDirection() {
        // Keyed by the name shown to the person; a duplicate name keeps the last entry, and
        // getValue throws on a missing one.
        val byName = SortMethod.ALL_METHODS.associateBy { it.name }
        assertEquals(mapOf("_sort" to "bestPrice", "_order" to "asc"), byName.getValue("Giá tiền thấp -> cao").sortParams)
        assertEquals(mapOf("_sort" to "bestPrice", "_order" to "desc"), byName.getValue("Giá tiền cao -> thấp").sortParams)
        // The popularity sort orders by quantity.last_3_day, highest first.
        assertEquals(mapOf("_sort" to "quantity.last_3_day", "_order" to "desc"), byName.getValue("Phổ biến nhất").sortParams)
    }
}
