/*
 * Holder for a category tile that exposes its image and name views. Each getter calls findViewById
 * on every access instead of caching the view.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class CategoryHolder : BaseViewHolder() {

    val image: AppCompatImageView
        get() = itemView.findViewById(R.id.categoryImage)
    val name: AppCompatTextView
        get() = itemView.findViewById(R.id.name)
}
