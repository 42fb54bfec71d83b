/*
 * Span size override that gives a model exactly one span, whatever the total span count.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyModel

object SpanSizeOneLookup : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(
        totalSpanSize: Int, position: Int, itemCount: Int
    ): Int {
        return 1
    }

}
