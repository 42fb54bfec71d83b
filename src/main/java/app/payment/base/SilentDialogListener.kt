/*
 * Stateless dialog click handler; clicking any button runs no code.
 */
package app.payment.base

import android.content.DialogInterface

object SilentDialogListener : (DialogInterface, Int) -> Unit {

    override fun invoke(p1: DialogInterface, p2: Int) {

    }
}
