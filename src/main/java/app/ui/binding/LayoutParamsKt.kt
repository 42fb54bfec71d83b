/*
 * Data-binding adapter for layout_width: a Float is cut to whole pixels (12.7f gives 12), an Int
 * is applied only if it is MATCH_PARENT or WRAP_CONTENT, and any other value is ignored.
 */
@file:JvmName("LayoutParamsKt")
package app.ui.binding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("layout_width")
fun setLayoutWidth(view: View, width: Number) {
    when (width) {
        is Float ->
            view.layoutParams.width = width.toInt()
        is Int -> if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            view.layoutParams.width = width
        }
        else -> return
    }
}
