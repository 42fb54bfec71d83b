/*
 * Makes each best-sale category item take one span, whatever the grid's total span count.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyModel

object SpanSizeOneLookupD : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(
        totalSpanSize: Int, position: Int, itemCount: Int
    ): Int {
        return 1
    }

}
