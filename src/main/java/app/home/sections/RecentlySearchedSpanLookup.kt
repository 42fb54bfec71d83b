/*
 * Span override that gives each suggestion model one span, whatever the total.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyModel

object RecentlySearchedSpanLookup : EpoxyModel.SpanSizeOverrideCallback {
  override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = 1
}
