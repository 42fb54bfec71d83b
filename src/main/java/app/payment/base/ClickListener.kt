/*
 * Dialog button callback that runs action whenever it is invoked, whichever dialog and button
 * fired it.
 */
package app.payment.base

import android.content.DialogInterface

class ClickListener(val action: () -> Unit, itemAction: (Int) -> Unit, index: Int) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        action.invoke()
    }

}
