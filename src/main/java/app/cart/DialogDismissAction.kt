/*
 * Dialog button listener that ignores the dialog and button index and calls autoCleared on the
 * cart fragment.
 */
package app.cart

import android.content.DialogInterface
import app.extensions.autoCleared
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment

class DialogDismissAction(val fragment: CartFragment) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.autoCleared<Any>()
    }
}
