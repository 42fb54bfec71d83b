package app.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Sets [drawable] as [view]'s background when given. With [mode] 0 (the `textColor` adapter) [color] is a colour
 * resource for a TextView's text; with mode 1 it is a colour value that tints the background.
 */
fun setBackgroundDrawableAndColor(view: View, drawable: Drawable?, color: Int?, mode: Int = 0) {
    drawable?.let { view.background = it }
    if (color == null) return
    if (mode == 0 && view is TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, color))
    } else {
        view.background?.mutate()?.setTint(color) ?: view.setBackgroundColor(color)
    }
}

/**
 * Shows [imageView]'s picture in its own colours when [colored], else in greys.
 */
fun setPngGrayScale(imageView: android.widget.ImageView, colored: Boolean) {
    imageView.colorFilter = if (colored) null
    else android.graphics.ColorMatrixColorFilter(android.graphics.ColorMatrix().apply { setSaturation(0f) })
}

/** This text without Vietnamese diacritics, for accent-blind search: "Hà Nội" reads "Ha Noi", đ reads d. */
fun String.removeVietnameseAccents(): String =
    java.text.Normalizer.normalize(this, java.text.Normalizer.Form.NFD)
        .replace(Regex("\\p{Mn}+"), "").replace('đ', 'd').replace('Đ', 'D')
