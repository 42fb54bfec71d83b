/*
 * A dialog click listener that ignores the click entirely.
 */
package app.order.detail.ui

import android.content.DialogInterface

object NoOpDialogListener : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        // No operation.
    }
}
