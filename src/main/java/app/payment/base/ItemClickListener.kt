/*
 * Dialog button callback that calls action with the index fixed at construction, not with the
 * button value the dialog passes in.
 */
package app.payment.base

import android.content.DialogInterface
import app.ui.base.BaseBindingFragment

class ItemClickListener(
    callback: BaseBindingFragment<*, *>,
    private val action: (Int) -> Unit,
    private val index: Int
) : (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {
        action.invoke(index)
    }
}
