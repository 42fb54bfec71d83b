/*
 * Holder that gives the buy-now model typed access to its text view.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseViewHolder
import com.lifeisblue.R

class BuyNowHolder : BaseViewHolder() {
    val buyNow: AppCompatTextView
        get() = itemView.findViewById(R.id.buy_now)
}
