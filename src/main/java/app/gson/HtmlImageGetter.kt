/*
 * Supplies drawables for images in HTML shown in a TextView. A source starting with http gets a
 * TextViewImageTarget, which Glide loads into and which is returned at once. Any other source is
 * looked up by name as a drawable resource of the app package.
 */
package app.gson

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import app.extensions.getGlideWrapper

class HtmlImageGetter(private val context: Context, val textView: TextView) : Html.ImageGetter {

  override fun getDrawable(source: String?): Drawable? {
    if (source == null) {
      return null
    }
    return when {
      source.startsWith("http") -> {
        val imageTarget = TextViewImageTarget(textView)
        context.getGlideWrapper()
          .asBitmap()
          .load(source)
          .into(imageTarget)
        imageTarget
      }
      else -> {
        val resId = context.resources.getIdentifier(source, "drawable", context.packageName)
        // getIdentifier gives 0 for an unknown name, and loading that throws NotFoundException,
        // which becomes null.
        try {
          val d = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
          d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
          d
        } catch (e: Resources.NotFoundException) {
          null
        }
      }
    }
  }
}
