/*
 * Accepts text only when the whole string matches Android's EMAIL_ADDRESS pattern.
 */
package d.a.a.a.b.validation

import android.util.Patterns

class EmailValidator(text: String) : TextValidator(text) {
    override fun isValid(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }
}
