/*
 * Forwards clicks to the wrapped listener only while the PhotoView is unzoomed, at scale exactly
 * 1.
 */
package app.ui.binding

import android.view.View
import com.github.chrisbanes.photoview.PhotoView

class PhotoViewClickListener(val photoView: PhotoView, val clickListener: View.OnClickListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (photoView.scale == 1f) {
            clickListener?.onClick(photoView)
        }
    }
}
