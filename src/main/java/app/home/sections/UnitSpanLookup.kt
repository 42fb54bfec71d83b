/*
 * Gives each Epoxy model a span of 1, whatever the grid's total span count.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyModel

object UnitSpanLookup : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 1
}
