/*
 * Holds one text view with id text, looked up through BaseViewHolder's viewById delegate.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class TextHolder : BaseViewHolder() {
    val textView by viewById<AppCompatTextView>(R.id.text)
}
