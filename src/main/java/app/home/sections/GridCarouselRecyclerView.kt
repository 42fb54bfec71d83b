/*
 * A Carousel laid out by a GridLayoutManager whose span count and orientation can still be changed
 * after construction.
 */
package app.home.sections

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.airbnb.epoxy.Carousel

class GridCarouselRecyclerView(context: Context) : Carousel(context) {
    /**
     * Each setter rebuilds the layout manager from both current values, so the two can be set in
     * either order.
     */
    var spanCount = 2
        set(value) {
            field = value
            layoutManager = GridLayoutManager(context, spanCount, orientation, false)
        }
    var orientation = OrientationHelper.VERTICAL
        set(value) {
            field = value
            layoutManager = GridLayoutManager(context, spanCount, orientation, false)
        }

    init {
        layoutManager = GridLayoutManager(context, spanCount, orientation, false)
    }

    /**
     * Returning null turns off the carousel's snapping.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }
}
