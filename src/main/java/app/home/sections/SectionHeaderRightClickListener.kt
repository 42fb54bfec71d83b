/*
 * Click listener that runs the owning header's current onRightClick, if any, when the view is
 * clicked.
 */
package app.home.sections

import android.view.View

class SectionHeaderRightClickListener(private val owner: SectionHeaderModel) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.onRightClick?.invoke()
    }
}
