package app.extensions

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/**
 * Shows the view's background drawable in greys when [grayScale], else in its own colours.
 */
fun ImageView.setDrawableGrayScale(grayScale: Boolean) {
    background?.mutate()?.colorFilter =
        if (grayScale) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
}
