/*
 * Rejects empty text, then requires the whole text to match Patterns.PHONE.
 */
package d.a.a.a.b.validation

import android.util.Patterns

class PhoneValidator(text: String) : TextValidator(text) {
    override fun isValid(): Boolean {
        return text.isNotEmpty() && Patterns.PHONE.matcher(text).matches()
    }
}
