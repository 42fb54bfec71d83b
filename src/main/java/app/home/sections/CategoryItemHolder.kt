/*
 * Holds the image and name views of a category item, each looked up by id through BaseViewHolder's
 * viewById delegate.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class CategoryItemHolder : BaseViewHolder() {

    val image by viewById<AppCompatImageView>(R.id.image)
    val name by viewById<AppCompatTextView>(R.id.name)
}
