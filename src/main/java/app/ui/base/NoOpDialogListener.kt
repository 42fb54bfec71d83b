/*
 * Dialog click listener that ignores every click.
 */
package app.ui.base

import android.content.DialogInterface

object NoOpDialogListener : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
    }
}
