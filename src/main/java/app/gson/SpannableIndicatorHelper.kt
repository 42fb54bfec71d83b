/*
 * Replaces the first occurrence of an indicator substring with an image span of a drawable
 * resource, baseline-aligned unless another alignment is given.
 */
package app.gson

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

object SpannableIndicatorHelper {

    private const val VERTICAL_ALIGNMENT = android.text.style.DynamicDrawableSpan.ALIGN_BASELINE

    fun appendIndicatorImage(context: Context?, text: CharSequence,
                             indicator: String, iconId: Int,
                             verticalAlignment: Int = VERTICAL_ALIGNMENT): SpannableStringBuilder {

        // Without a context no image can be loaded, so an empty builder is returned and the input
        // text is dropped.
        return if (context != null) {
            val ssb = SpannableStringBuilder(text)
            val span = ImageSpan(context, iconId, verticalAlignment)
            // Only the first occurrence is replaced. If indicator is absent, no span is
            // set.
            val start = ssb.indexOf(indicator)
            if (start >= 0) ssb.setSpan(span, start, start + indicator.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb
        } else {
            SpannableStringBuilder("")
        }
    }
}
