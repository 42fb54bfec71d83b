/*
 * Builds QuickFilter from ProductFilter lists and a SortMethod and checks its visibleValues chips.
 * Each selected attribute value gives a chip carrying its option under the attribute key. A price
 * chip appears only when the chosen range differs from the full one, and a sort chip appears for
 * ALL_METHODS[3] but not for ALL_METHODS[0]. Chip ids follow their position, and countDefaultItems
 * counts only filter chips.
 */
package app.filter.quick

import app.productfilter.AttributeFilter
import app.productfilter.PriceFilter
import app.productfilter.ProductFilter
import app.productfilter.PromotionFilter
import app.search.sort.SortMethod
import org.junit.Assert.assertEquals
import org.junit.Test
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue

/** The chips above the results: one per chosen filter value, the chosen sort last, ids by position. */
class QuickFilterTest {
    /**
     * Only Vinamilk is selected, so TH true MILK must give no chip.
     */
    private val brands = ProductFilter(0, 0, AttributeFilter("brands", "Thương hiệu", listOf(
        AttributeValue(id = 0, count = 2, option = "vinamilk", name = "Vinamilk", selected = true),
        AttributeValue(id = 1, count = 1, option = "th-true-milk", name = "TH true MILK", selected = false))))

    @Test
    fun chosenValuesThenSortChip() {
        // PromotionFilter(false) adds nothing, so the chips are Vinamilk and then the sort chip,
        // named with the label of ALL_METHODS[3], with ids 0 and 1.
        val quick = QuickFilter(listOf(brands, ProductFilter(1, 1, PromotionFilter(false))), SortMethod.ALL_METHODS[3], emptyList())
        assertEquals(listOf("Vinamilk", "Giá tiền thấp -> cao"), quick.visibleValues.map { it.name })
        assertEquals(listOf(0L, 1L), quick.visibleValues.map { it.id })
        assertEquals(mapOf("brands" to "vinamilk"), quick.visibleValues[0].filters)
        assertEquals(QuickFilter.QuickFilterItem.TYPE_SORT, quick.visibleValues[1].type)
        // Only the filter chip counts.
        assertEquals(1, quick.countDefaultItems())
    }

    @Test
    fun defaultSortAndUntouchedPriceGiveNoChips() {
        val quick = QuickFilter(listOf(ProductFilter(3, 3, PriceFilter(10 to 250))), SortMethod.ALL_METHODS[0], emptyList())
        assertEquals(emptyList<QuickFilter.QuickFilterItem>(), quick.visibleValues)
    }

    @Test
    fun movedPriceGivesOneChipWithBothBounds() {
        val quick = QuickFilter(listOf(ProductFilter(3, 3, PriceFilter(10 to 250, 20 to 100))), SortMethod.ALL_METHODS[0], emptyList())
        assertEquals(1, quick.visibleValues.size)
        // The chosen 20 to 100 is sent multiplied by 1.000, as 20000 and 100000 under
        // bestPrice_gte and bestPrice_lte; the full 10 to 250 bounds do not appear.
        assertEquals(mapOf("bestPrice_gte" to "20000", "bestPrice_lte" to "100000"), quick.visibleValues[0].filters)
    }
}
