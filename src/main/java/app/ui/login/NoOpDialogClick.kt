/*
 * A dialog button handler that does nothing, for places that need a listener but no action.
 */
package app.ui.login

import android.content.DialogInterface

object NoOpDialogClick : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {

    }
}
