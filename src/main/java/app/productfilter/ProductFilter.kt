/*
 * Wraps one FilterItem as a list entry for a differ, which matches entries by id and compares them
 * by the filter's own state. It also flattens a list of entries into a map from query code to
 * comma-joined selected options.
 */
package app.productfilter

import app.diff.DiffItem
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue

data class ProductFilter(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("type")
    val type: Long = 0,
    @SerializedName("filter")
    val filter: FilterItem? = null
) : DiffItem {

    interface FilterItem {

        fun copy(): FilterItem

        fun isSameState(other: FilterItem?): Boolean
    }

    override fun getChangePayload(other: DiffItem): Any? {
        // Delegates to the DiffItem default unchanged.
        return super.getChangePayload(other)
    }

    /**
     * Content matches through the filter's state, and two null filters match.
     */
    override fun isSameContentTo(other: DiffItem): Boolean {
        return other is ProductFilter && (this.filter?.isSameState(other.filter) ?: (other.filter == null))
    }

    /**
     * Keys match on id alone.
     */
    override fun isSameKeyTo(other: DiffItem): Boolean {
        return if (other is ProductFilter)
            this.id == other.id
        else false
    }

    companion object {
        fun hasMultipleValues(filter: AttributeFilter): Boolean {
            // Counts all values, whether selected or not.
            return filter.values.size > 1
        }

        fun toValueMap(filters: List<ProductFilter>): Map<String, String> {
            var valueMap: Map<String, String> = emptyMap()
            filters.forEach { productFilter ->
                val filter = productFilter.filter
                // A fresh map is made for each entry; a PriceFilter fills two codes in it.
                val codeValuesMap: MutableMap<String, List<AttributeValue>> = mutableMapOf()

                // Null filters and any other FilterItem type add nothing to the map.
                when (filter) {
                    is AttributeFilter -> {
                        codeValuesMap[filter.code] = filter.getSelectedValues()
                    }
                    is PriceFilter -> {
                        filter.toFilters().forEach { codeValuesMap[it.code] = it.getSelectedValues() }
                    }
                    is PromotionFilter -> {
                        filter.createFilters().forEach { codeValuesMap[it.code] = it.getSelectedValues() }
                    }
                }

                // filter values length > 0
                valueMap = valueMap + codeValuesMap
                    .filter {
                        // Codes with no selected values are dropped. When valueMap already holds a
                        // code, the later entry replaces it.
                        it.value.isNotEmpty()
                    }.mapValues {
                        // Options are joined in list order, so selected options red and blue
                        // become "red,blue".
                        it.value.joinToString(",") { attr -> attr.option }
                    }
            }

            return valueMap
        }
    }
}
