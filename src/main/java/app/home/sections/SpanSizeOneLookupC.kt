/*
 * Makes each popular-categories item take one span, whatever the grid's total span count.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyModel

object SpanSizeOneLookupC : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(
        totalSpanSize: Int, position: Int, itemCount: Int
    ): Int {
        return 1
    }

}
