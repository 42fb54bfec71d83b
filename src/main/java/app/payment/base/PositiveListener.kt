/*
 * Dialog button callback that navigates the given fragment back on any button press. The action
 * and index it receives are not stored.
 */
package app.payment.base

import android.content.DialogInterface
import app.extensions.navigateBack
import app.ui.base.BaseBindingFragment

class PositiveListener(
    private val callback: BaseBindingFragment<*, *>,
    action: (Int) -> Unit,
    index: Int
) : (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {
        callback.navigateBack()
    }
}
