/*
 * A span-size callback that makes any model it is set on take exactly one grid column.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyModel

object SingleSpanLookup : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 1
    }
}
