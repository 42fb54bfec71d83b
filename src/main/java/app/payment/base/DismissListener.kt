/*
 * Dialog button callback that navigates the given fragment back, whichever button was pressed. It
 * does not read the dialog or button arguments.
 */
package app.payment.base

import android.content.DialogInterface
import app.extensions.navigateBack
import app.ui.base.BaseBindingFragment

class DismissListener(private val callback: BaseBindingFragment<*, *>) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {
        callback.navigateBack()
    }
}
