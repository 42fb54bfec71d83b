/*
 * Ends editing when Enter or Back is pressed by clearing focus and hiding the keyboard; returning
 * true consumes the key, so Back here does not reach other handlers.
 */
package app.quantity.input

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.extensions.hideKeyboard

class KeyDoneListener(private val editText: AppCompatEditText): View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
            // clear focus
            editText.clearFocus()

            // hide keyboard
            editText.hideKeyboard()

            return true
        }

        return false
    }
}
