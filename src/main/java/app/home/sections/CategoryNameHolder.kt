/*
 * Holder that exposes a category's name text view, looked up on each access.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class CategoryNameHolder : BaseViewHolder() {
  val name: AppCompatTextView
    get() = itemView.findViewById(R.id.name)
}
