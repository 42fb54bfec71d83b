/*
 * Ends editing of the field when the keyboard's Done action fires: it clears focus, hides the
 * keyboard and consumes the event; any other action returns false, so default handling still runs.
 */
package app.quantity.input

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.extensions.hideKeyboard

class EditorDoneListener(private val editText: AppCompatEditText): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // clear focus
            editText.clearFocus()

            // hide keyboard
            editText.hideKeyboard()

            return true
        }

        return false
    }
}
