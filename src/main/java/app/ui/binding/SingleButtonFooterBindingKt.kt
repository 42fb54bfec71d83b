/*
 * Forwards a click listener to SingleButtonFooterView; a null listener is ignored, so any earlier
 * listener stays set.
 */
@file:JvmName("SingleButtonFooterBindingKt")
package app.ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView

@BindingAdapter("sb_buttonClickListener")
fun SingleButtonFooterView.setButtonClickListener(listener: View.OnClickListener?) {
    listener?.let(this::setButtonClickListener)
}
