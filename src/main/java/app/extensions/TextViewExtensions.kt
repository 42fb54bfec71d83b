package app.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Puts the drawable at the end of the text (right in left-to-right layouts), keeping no other. */
fun TextView.setDrawableEnd(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
}
