/*
 * Span override that gives each model one span, whatever the grid's total.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyModel

object DefaultSpanLookup : EpoxyModel.SpanSizeOverrideCallback {
  override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = 1
}
