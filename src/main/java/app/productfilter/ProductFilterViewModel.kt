/*
 * Keeps the filter list in LiveData and rebuilds it each time an adapter callback reports a
 * change. Every change maps products.value into a new list and replaces only the matching entry
 * through copy. filteredProducts recomputes whenever that list or filterEnabled emits.
 */
package app.productfilter

import analytics.event.ScreenEventTracker
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.productfilter.ProductFilterAdapter.AttributeSelectionListener
import app.productfilter.ProductFilterAdapter.PriceRangeListener
import app.ui.base.ViewBoundViewModel

class ProductFilterViewModel(
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker
) : ViewBoundViewModel<FilterListener>(dataManager, trackingHelper),
    AttributeSelectionListener, PriceRangeListener {
    /**
     * It starts as an empty list so the map calls below have something to work on; if the value is
     * ever null, they leave it null.
     */
    var products = MediatorLiveData<List<ProductFilter>>().apply {
        value = emptyList()
    }
    var filterEnabled = MutableLiveData<Boolean>(false)
    /**
     * A missing list counts as empty and a missing flag counts as false.
     */
    val filteredProducts = MediatorLiveData<List<ProductFilter>>().apply {
        addSource(products) {
            value = filterProducts(it ?: emptyList(), filterEnabled.value ?: false)
        }
        addSource(filterEnabled) {
            value = filterProducts(products.value ?: emptyList(), it)
        }
    }
    var visibleProducts = emptyList<ProductFilter>()
    var filterOptions = emptyMap<String, String>()

    /**
     * Only entries with type 3 whose filter is a PriceFilter get the new range; all other entries
     * pass through unchanged.
     */
    override fun onPriceRangeChanged(priceRange: Pair<Int, Int>) {
        products.value = products.value?.map {
            if (it.type == 3L
                && it.filter is PriceFilter
            ) {
                return@map it.copy(filter = it.filter.copy(value = priceRange))
            }
            it
        }
    }

    /**
     * Flips isHeaderExpanding on the matching attribute filter and does not touch its selection.
     */
    override fun onValueSelected(filterCode: String) {
        updateFilter(filterCode) {
            it.copy(isHeaderExpanding = !it.isHeaderExpanding)
        }
    }

    override fun onValueDeselected(filterCode: String) {
        updateFilter(filterCode) {
            it.copy(isContentExpanding = !it.isContentExpanding)
        }
    }

    override fun onValueRangeSelected(filterCode: String, attrOption: String) {
        updateFilter(filterCode) { att ->
            val values = att.values.map { av ->
                val selected = if (att.isMultiSelect) {
                    // Multi-select toggles only the chosen option. Single-select sets the chosen
                    // option to the inverse of its state and clears the rest, so picking an
                    // already selected A leaves nothing selected, and picking B leaves only B.
                    if (av.option != attrOption) av.selected else !av.selected
                } else av.option == attrOption && !av.selected
                return@map av.copy(selected = selected)
            }
            return@updateFilter att.copy(values = values)
        }
    }

    /**
     * Every AttributeFilter whose code matches is transformed, so entries that share a code all
     * change.
     */
    private fun updateFilter(filterCode: String, transform: (AttributeFilter) -> AttributeFilter) {
        products.value = products.value?.map {
            if (it.filter is AttributeFilter && it.filter.code == filterCode) {
                return@map it.copy(filter = transform(it.filter))
            }
            it
        }
    }

    /**
     * With the flag on it drops id 4, and with it off it keeps ids below 5, so ids [1, 4, 6] give
     * [1, 6] or [1, 4].
     */
    private fun filterProducts(products: List<ProductFilter>, filterEnabled: Boolean): List<ProductFilter> {
        return if (filterEnabled) {
            products.filter { it.id != 4L }
        } else {
            products.filter { it.id < 5L }
        }
    }
}
