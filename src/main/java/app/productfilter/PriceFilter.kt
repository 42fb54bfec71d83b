/*
 * Holds a price range chosen inside a boundary and turns it into two single-value
 * AttributeFilters, so a price choice goes through the same code-to-option mapping as other
 * filters. Values are scaled by 1000 on the way out, and copy resets the choice to the boundary.
 */
package app.productfilter

import app.gson.CurrencyFormatter
import app.productfilter.ProductFilter.FilterItem
import app.query.SearchQueries
import com.google.gson.annotations.SerializedName
import kotlin.math.max
import kotlin.math.min
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue

/**
 * Because value defaults to boundary, a new filter starts with neither end selected.
 */
data class PriceFilter(
    @SerializedName("boundary")
    val boundary: Pair<Int, Int>? = Pair(0, 1000),
    @SerializedName("value")
    val value: Pair<Int, Int>? = boundary
) : FilterItem {

    override fun copy(): FilterItem {
        return this.copy(
            value = this.boundary
        )
    }

    override fun isSameState(other: FilterItem?): Boolean {
        return if (other is PriceFilter)
            this.boundary == other.boundary && this.value == other.value
        else false
    }

    fun getNormalizedRange(): Pair<Double, Double> {
        // A null value counts as 0 at both ends. The ends are scaled by 1000 and then ordered, so
        // value (200, 50) gives (50000.0, 200000.0).
        return Pair(
            min((this.value?.first ?: 0) * 1000.0, (this.value?.second ?: 0) * 1000.0),
            max((this.value?.first ?: 0) * 1000.0, (this.value?.second ?: 0) * 1000.0)
        )
    }

    fun toFilters(): List<AttributeFilter> {
        val normalizedRange = this.getNormalizedRange()
        val min = normalizedRange.first
        val max = normalizedRange.second
        // The options use the ordered range, but each end is selected only when the raw end
        // differs from the boundary's. With boundary (0, 1000) and value (0, 300), only the upper
        // filter is selected, and its option is 300000.
        return listOf(
            AttributeFilter(
                SearchQueries.QueryKey.BEST_PRICE_GTE.key,
                "Giá từ",
                listOf(
                    AttributeValue(
                        id = 0,
                        count = 1,
                        option = min.toLong().toString(),
                        name = "Giá từ ${CurrencyFormatter.formatCurrencyWithDong(min)}",
                        selected = this.value?.first != this.boundary?.first
                    )
                ),
                isMultiSelect = false,
                isHeaderExpandable = false,
                isHeaderExpanding = true
            ),
            AttributeFilter(
                SearchQueries.QueryKey.BEST_PRICE_LTE.key,
                "Giá thấp hơn",
                listOf(
                    AttributeValue(
                        id = 0,
                        count = 1,
                        option = max.toLong().toString(),
                        name = "Giá thấp hơn ${CurrencyFormatter.formatCurrencyWithDong(max)}",
                        selected = this.value?.second != this.boundary?.second
                    )
                ),
                isMultiSelect = false,
                isHeaderExpandable = false,
                isHeaderExpanding = true
            )
        )
    }
}
