/*
 * Holds the description, time and point text views of one row, found by their layout ids.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class TimePointHolder : BaseViewHolder() {
    val description by viewById<AppCompatTextView>(R.id.description)
    val time by viewById<AppCompatTextView>(R.id.time)
    val point by viewById<AppCompatTextView>(R.id.point)
}
