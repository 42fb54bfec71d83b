/*
 * Adapts a Kotlin lambda to a dialog click listener, asserting that the dialog is non-null.
 */
package app.ui.base

import android.content.DialogInterface

class ButtonClickListener(val action: (dialog: DialogInterface, which: Int) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action(dialog!!, which)
    }
}
