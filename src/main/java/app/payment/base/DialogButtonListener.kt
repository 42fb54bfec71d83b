/*
 * Turns any click on a dialog into a call of the callback with a fixed index.
 */
package app.payment.base

import android.content.DialogInterface

class DialogButtonListener(val callback: (Int) -> Unit, val index: Int) : (DialogInterface, Int) -> Unit {

    override fun invoke(p1: DialogInterface, p2: Int) {
        callback(index)
    }
}
