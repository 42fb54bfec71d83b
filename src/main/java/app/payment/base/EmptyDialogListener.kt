/*
 * Dialog click handler that does nothing for any dialog or button.
 */
package app.payment.base

import android.content.DialogInterface

object EmptyDialogListener : (DialogInterface, Int) -> Unit {

    override fun invoke(p1: DialogInterface, p2: Int) {

    }
}
