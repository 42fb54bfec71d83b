/*
 * Forwards click listeners to the header widget's left and right buttons, one function per button.
 */
package app.ui.binding

import android.view.View
import vn.synoren.android.brinonex.ui.widget.header.AppHeader

fun bindLeftClick(headerView: AppHeader, listener: View.OnClickListener) {
    headerView.setLeftButtonClickListener(listener)
}

fun bindRightClick(headerView: AppHeader, listener: View.OnClickListener) {
    headerView.setRightButtonClickListener(listener)
}
