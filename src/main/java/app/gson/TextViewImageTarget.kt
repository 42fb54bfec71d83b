/*
 * Acts both as a Glide bitmap target and as a drawable for a TextView: each placeholder, loaded
 * bitmap or error drawable is stored, sized and painted by this object's draw. The TextView is
 * held weakly, so callbacks after it is gone do nothing. Glide is asked for the original size, and
 * images wider than the measured view are shrunk to fit.
 */
package app.gson

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

class TextViewImageTarget(textView: TextView) : BitmapDrawable(
        textView.resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), Target<Bitmap> {

    private val weakRef: WeakReference<TextView> = WeakReference(textView)
    private var drawable: Drawable? = null

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val textView = weakRef.get() ?: return
        val drawable = BitmapDrawable(textView.resources, bitmap)
        applyDrawable(drawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        placeholder?.let(::applyDrawable)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        errorDrawable?.let(::applyDrawable)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        placeholder?.let(::applyDrawable)
    }

    private fun applyDrawable(drawable: Drawable) {
        val textView = weakRef.get() ?: return
        this.drawable = drawable
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        val textViewWidth = textView.measuredWidth

        if (textViewWidth > 0 && drawableWidth > textViewWidth) {
            val scaledWidth = textViewWidth
            // Height keeps the aspect ratio by integer division, e.g. 1200x800 in a 600 px wide
            // view gives 600x400.
            val scaledHeight = drawableHeight * scaledWidth / drawableWidth
            drawable.setBounds(0, 0, scaledWidth, scaledHeight)
            setBounds(0, 0, scaledWidth, scaledHeight)
        } else {
            drawable.setBounds(0, 0, drawableWidth, drawableHeight)
            setBounds(0, 0, drawableWidth, drawableHeight)
        }
        // Reassigning the same text makes the TextView lay out and redraw with the new bounds.
        textView.text = textView.text
    }

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun getSize(cb: SizeReadyCallback) {
        // The size is reported after a post to the view, and never if the view is gone.
        weakRef.get()?.post(SizeResetRunnable(cb))
    }

    override fun setRequest(request: Request?) {}

    override fun getRequest(): Request? = null

    override fun removeCallback(cb: SizeReadyCallback) {}

    internal class SizeResetRunnable(private val callback: SizeReadyCallback) : Runnable {
        override fun run() {
            callback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }
    }
}
