/*
 * Shared dialog click handler whose invoke ignores both arguments and does nothing.
 */
package app.payment.base

import android.content.DialogInterface

object NoOpDialogListener : (DialogInterface, Int) -> Unit {

    override fun invoke(p1: DialogInterface, p2: Int) {

    }
}
