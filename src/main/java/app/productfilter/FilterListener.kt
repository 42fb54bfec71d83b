/*
 * Callback pair for applying filter queries or reporting a changed filter list.
 */
package app.productfilter

interface FilterListener {
    fun onFiltersApplied(queries: Map<String, String>, filters: List<ProductFilter>)
    fun onFilterChanged(filters: List<ProductFilter>)
}
