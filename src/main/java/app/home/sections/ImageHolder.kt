/*
 * Holds the single image view that SquareImageModel binds, looked up by its id.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatImageView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class ImageHolder : BaseViewHolder() {
    val image by viewById<AppCompatImageView>(R.id.image)
}
