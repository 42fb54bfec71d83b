/*
 * Span size callback returning 1 for every item, so each fills one column of any grid.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyModel

object SingleSpanGridLookup : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 1
    }
}
