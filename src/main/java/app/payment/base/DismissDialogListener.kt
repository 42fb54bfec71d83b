/*
 * Handles any dialog button click by sending the held fragment to the order list.
 */
package app.payment.base

import android.content.DialogInterface
import app.extensions.goToOrderList
import app.ui.base.BaseBindingFragment

class DismissDialogListener(val fragment: BaseBindingFragment<*, *>) : (DialogInterface, Int) -> Unit {

    override fun invoke(p1: DialogInterface, p2: Int) {
        fragment.goToOrderList()
    }
}
