/*
 * Builds ProductFilter values by hand and checks the query map that ProductFilter.toValueMap makes
 * from a list of them: attribute choices, price bounds and the promotion switch. A filter that
 * adds nothing leaves its keys out instead of sending an empty value.
 */
package app.productfilter

import org.junit.Assert.assertEquals
import org.junit.Test
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue

/** The filter sheet's choices become the search's query keys. */
class ProductFilterTest {
    /**
     * Three brand values whose code and name are the same string; a selection flag not given
     * defaults to false, so brands() selects none.
     */
    private fun brands(vararg selected: Boolean) = ProductFilter(0, 0, AttributeFilter("brands", "Thương hiệu",
        listOf("vinamilk", "acecook", "lavie").mapIndexed { i, code -> AttributeValue(i.toLong(), 1, code, code, selected.getOrElse(i) { false }) }))

    @Test
    fun selectedBrandsJoinWithCommasAndNothingSelectedSendsNothing() {
        // The first and third codes join with a comma in list order, skipping the unselected one
        // between them.
        assertEquals(mapOf("brands" to "vinamilk,lavie"), ProductFilter.toValueMap(listOf(brands(true, false, true))))
        assertEquals(emptyMap<String, String>(), ProductFilter.toValueMap(listOf(brands())))
    }

    @Test
    fun movedPriceBoundsSendBestPriceInDong() {
        // PriceFilter takes the full range and optionally the chosen one; with no chosen range
        // nothing is sent.
        val untouched = ProductFilter(3, 3, PriceFilter(0 to 1000))
        val lowered = ProductFilter(3, 3, PriceFilter(0 to 1000, 0 to 50))
        val both = ProductFilter(3, 3, PriceFilter(0 to 1000, 10 to 50))
        assertEquals(emptyMap<String, String>(), ProductFilter.toValueMap(listOf(untouched)))
        // The lower bound still equals the full range's 0, so only the upper one goes out, times
        // 1000: 50 becomes 50000.
        assertEquals(mapOf("bestPrice_lte" to "50000"), ProductFilter.toValueMap(listOf(lowered)))
        // With both bounds moved, 10 becomes bestPrice_gte 10000 and 50 becomes bestPrice_lte
        // 50000.
        assertEquals(mapOf("bestPrice_gte" to "10000", "bestPrice_lte" to "50000"), ProductFilter.toValueMap(listOf(both)))
    }

    @Test
    fun promotionOnlyWhenChosen() {
        assertEquals(mapOf("hasPromotions" to "true"), ProductFilter.toValueMap(listOf(ProductFilter(1, 1, PromotionFilter(true)))))
        assertEquals(emptyMap<String, String>(), ProductFilter.toValueMap(listOf(ProductFilter(1, 1, PromotionFilter(false)))))
    }
}
