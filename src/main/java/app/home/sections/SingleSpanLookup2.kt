package app.home.sections

import com.airbnb.epoxy.EpoxyModel

/**
 * Span size callback that gives every item a span of 1.
 */
object SingleSpanLookup2 : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 1
}
