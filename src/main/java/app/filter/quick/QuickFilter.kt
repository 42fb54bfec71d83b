/*
 * Flattens the current product filters and sort choice into a list of chips, one chip per selected
 * value. buildVisibleValues handles each filter according to its type, appends a sort entry last
 * when the sort is not default, and renumbers all entries by position. The init block runs it, so
 * after construction visibleValues comes from the given filters and sort, not from the list passed
 * in.
 */
package app.filter.quick

import app.diff.DiffItem
import app.gson.CurrencyFormatter
import app.productfilter.AttributeFilter
import app.productfilter.PriceFilter
import app.productfilter.ProductFilter
import app.productfilter.PromotionFilter
import app.search.sort.SortMethod

data class QuickFilter(var filters: List<ProductFilter>, var selectedSortMethod: SortMethod, var visibleValues: List<QuickFilterItem>) {

    init {
        this.filters = filters
        buildVisibleValues()
        this.selectedSortMethod = selectedSortMethod
        buildVisibleValues()
    }

    /**
     * Makes one item per selected value, each with a one-entry map; a colour filter with red and
     * blue selected gives two items.
     */
    fun createFilterItems(attributeFilter: AttributeFilter) = attributeFilter.values.filter { it.selected }.map {
        QuickFilterItem(name = it.name, filters = mapOf(attributeFilter.code to it.option))
    }

    fun buildVisibleValues() {
        var items = listOf<QuickFilterItem>()
        filters.forEach {
            when (val filter = it.filter) {
                is AttributeFilter -> {
                    items += createFilterItems(filter)
                }
                is PriceFilter -> {
                    // The summary is built even when no price option is selected, but it is used
                    // only if at least one is.
                    val range = filter.getNormalizedRange()
                    val summary = CurrencyFormatter.formatVietnameseWords(range.first) + " - " + CurrencyFormatter.formatVietnameseWords(range.second)
                    // All selected price options are combined into a single item
                    var priceFilters = mapOf<String, String>()
                    filter.toFilters().forEach { attributeFilter ->
                        attributeFilter.values.filter { item -> item.selected }.forEach {
                            // The map is keyed by code, so a later selected option with the same
                            // code replaces an earlier one.
                            priceFilters = priceFilters + (attributeFilter.code to it.option)
                        }
                    }
                    items += if (priceFilters.isNotEmpty()) listOf(QuickFilterItem(name = summary, filters = priceFilters)) else listOf()
                }
                is PromotionFilter -> items += filter.createFilters().flatMap { createFilterItems(it) }
            }
        }
        // No sort entry is added for code default; any other method adds one that carries its
        // sortParams as its filters.
        val summaryItems = listOfNotNull(
            when (this.selectedSortMethod.code) {
                "default" -> null
                else -> QuickFilterItem(name = selectedSortMethod.name, type = QuickFilterItem.TYPE_SORT, filters = selectedSortMethod.sortParams)
            })
        items += summaryItems
        // Ids become list positions. Two attribute chips, a price chip and a sort chip get ids 0
        // to 3, and isSameKeyTo compares these ids.
        visibleValues = items.mapIndexed {
                id: Int, quickFilterItem: QuickFilterItem -> QuickFilterItem(id = id.toLong(), name = quickFilterItem.name, type = quickFilterItem.type, filters = quickFilterItem.filters)
        }
    }

    fun countDefaultItems() = visibleValues.count { it.type == QuickFilterItem.TYPE_DEFAULT }

    data class QuickFilterItem(
        val id: Long = 0,
        val name: String,
        val type: Int = TYPE_DEFAULT,
        val filters: Map<String, String>
    ): DiffItem {
        override fun isSameContentTo(other: DiffItem): Boolean {
            return other is QuickFilterItem && this == other
        }

        override fun isSameKeyTo(other: DiffItem): Boolean {
            return other is QuickFilterItem && this.id == other.id
        }

        override fun getChangePayload(other: DiffItem): Any? {
            return super.getChangePayload(other)
        }

        companion object {
            const val TYPE_DEFAULT = 0
            const val TYPE_SORT = 1
        }
    }
}
