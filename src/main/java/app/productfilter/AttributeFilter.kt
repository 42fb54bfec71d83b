/*
 * Turns stored Filter records into selectable AttributeFilters and compares them as FilterItems:
 * findByCode and fromFilter build a filter whose values all start unselected, getSelectedValues
 * reads the choices back out, and copy and isSameState reset and diff it.
 */
package app.productfilter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.productfilter.ProductFilter.FilterItem
import app.query.SearchQueries
import vn.synoren.android.brinonex.data.model.db.Filter
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue

/**
 * Headers that cannot be expanded start expanded, because isHeaderExpanding defaults to the
 * negation of isHeaderExpandable.
 */
data class AttributeFilter(
    @Expose
    @SerializedName("code")
    val code: String = "",
    @Expose
    @SerializedName("name")
    val name: String = "",
    @Expose
    @SerializedName("values")
    var values: List<AttributeValue> = listOf(),
    @Expose
    @SerializedName("initialCount")
    val initialCount: Int = 6,
    @Expose
    @SerializedName("isHeaderExpandable")
    val isHeaderExpandable: Boolean = false,
    @Expose
    @SerializedName("isMultiSelect")
    val isMultiSelect: Boolean = false,
    @Expose
    @SerializedName("isHeaderExpanding")
    var isHeaderExpanding: Boolean = !isHeaderExpandable,
    @Expose
    @SerializedName("isContentExpanding")
    var isContentExpanding: Boolean = false
) : FilterItem {

    companion object {
        fun findByCode(list: List<Filter>?, code: String): AttributeFilter? {
            // A null list counts as empty; only the first Filter with a matching code is
            // converted, and no match gives null.
            return (list ?: listOf())
                .find { it.code == code }
                ?.let { AttributeFilter.fromFilter(it) }
        }

        fun fromFilter(filter: Filter): AttributeFilter {
            // The attribute-sets code gets a fixed display name in place of the stored one.
            val name =
                if (filter.code == SearchQueries.QueryKey.ATTRIBUTE_SETS.key) "Danh mục sản phẩm"
                else filter.name

            // Each value's position becomes its first argument, so three values get 0, 1 and 2,
            // and every one is passed false as its last argument.
            val value = filter.values.mapIndexed { index, _ ->
                AttributeValue(
                    index.toLong(),
                    filter.values[index].count,
                    filter.values[index].option,
                    filter.values[index].value,
                    false
                )
            }

            // Among filters built here, only seller categories get a header that is not expandable
            // and is already expanded.
            val isHeaderExpandable = filter.code != SearchQueries.QueryKey.SELLER_CATEGORIES.key
            return AttributeFilter(
                filter.code, name, value,
                isHeaderExpandable = isHeaderExpandable,
                isMultiSelect = true,
                isHeaderExpanding = !isHeaderExpandable
            )
        }
    }

    fun getSelectedValues(): List<AttributeValue> {
        return this.values.filter { it.selected }
    }

    override fun copy(): FilterItem {
        // Calls the generated data-class copy, which keeps code, name and the flags but clears
        // every selection.
        return this.copy(
            values = this.values.map { it.copy(selected = false) }
        )
    }

    override fun isSameState(other: FilterItem?): Boolean {
        return if (other is AttributeFilter)
            // Name, initialCount and isMultiSelect are not compared, so filters that differ only
            // there count as the same state.
            this.code == other.code && this.isContentExpanding == other.isContentExpanding
                    && this.isHeaderExpanding == other.isHeaderExpanding
                    && this.values == other.values
        else
            false
    }
}
