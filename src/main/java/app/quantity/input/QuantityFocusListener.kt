/*
 * Hides the keyboard when the quantity field loses focus while the controller's quantity is
 * exactly 99; any other view, a gain of focus or another quantity does nothing.
 */
package app.quantity.input

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.extensions.hideKeyboard
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityController

class QuantityFocusListener(
    private val editText: AppCompatEditText,
    private val controller: QuantityController
): View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == editText.id
            && !hasFocus
            && controller.productQuantity == 99) {

                v.hideKeyboard()
        }
    }
}
