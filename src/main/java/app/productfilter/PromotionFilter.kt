/*
 * Holds one on/off promotion choice and exposes it as a single attribute filter with one value.
 * Equality, the hash and state comparison all rest on the selected flag alone.
 */
package app.productfilter

import app.query.SearchQueries
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue

class PromotionFilter(
    var selected: Boolean = false
) : ProductFilter.FilterItem {
    /**
     * Returns an unselected filter whatever this one's state is, so the selection is not carried
     * over.
     */
    override fun copy(): ProductFilter.FilterItem {
        return PromotionFilter(false)
    }

    /**
     * The value's option string is the flag as text, "true" or "false", and its selected field
     * mirrors the flag.
     */
    fun createFilters(): List<AttributeFilter> {
        return listOf(AttributeFilter(
            SearchQueries.QueryKey.HAS_PROMOTION.key,
            "Sản phẩm có khuyến mãi",
            listOf(
                AttributeValue(
                    0,
                    1,
                    selected.toString(),
                    "Sản phẩm có khuyến mãi",
                    selected
                )
            )
        ))
    }

    override fun isSameState(item: ProductFilter.FilterItem?): Boolean {
        return item is PromotionFilter && selected == item.selected
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PromotionFilter

        if (selected != other.selected) return false

        return true
    }

    /**
     * Matches equals: equal filters share the flag and so share the hash.
     */
    override fun hashCode(): Int {
        return if (selected) 1 else 0
    }

    override fun toString(): String {
        return "PromotionFilter(selected=$selected)"
    }
}
