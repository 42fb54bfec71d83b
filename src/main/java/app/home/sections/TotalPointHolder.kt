/*
 * Holds the totalPoint text view, looked up by id through BaseViewHolder's viewById delegate.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class TotalPointHolder : BaseViewHolder() {
    val totalPoint by viewById<AppCompatTextView>(R.id.totalPoint)
}
