/*
 * Stateless override that makes any model it is set on occupy a single grid span.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyModel

object SpanSizeOneLookupB : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(
        totalSpanSize: Int, position: Int, itemCount: Int
    ): Int {
        return 1
    }

}
