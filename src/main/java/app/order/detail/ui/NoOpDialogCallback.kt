/*
 * A dialog click callback that ignores the click entirely.
 */
package app.order.detail.ui

import android.content.DialogInterface

object NoOpDialogCallback : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        // No operation.
    }
}
