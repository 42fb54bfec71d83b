/*
 * Checks three address-form validators on their own. Each one is built around one input string and
 * answers isValid(). The Robolectric runner with a plain Application gives them the framework
 * classes they need without starting the app's own Application.
 */
package d.a.a.a.b.validation

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the address form's fields: phone and email shapes, and required lengths (android.util.Patterns, without the app). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressValidatorsTest {
    @Test
    fun phoneMustBeANonEmptyPhoneNumber() {
        assertTrue(PhoneValidator("0901234567").isValid())
        assertFalse(PhoneValidator("").isValid())
        // A text with no digits fails even though it is not empty.
        assertFalse(PhoneValidator("call me").isValid())
    }

    @Test
    fun emailMustMatchAsAWhole() {
        assertTrue(EmailValidator("an.nguyen@example.com").isValid())
        // A single leading space makes the whole input fail.
        assertFalse(EmailValidator(" an.nguyen@example.com").isValid())
        assertFalse(EmailValidator("an.nguyen").isValid())
    }

    @Test
    fun rangeCountsCharactersInclusively() {
        assertTrue(RangeValidator("ab", 1..3).isValid())
        assertTrue(RangeValidator("abc", 1..3).isValid())
        // "ab" (2) and "abc" (3) pass, while "" (0) and "abcd" (4) fall outside 1..3, so both
        // bounds count.
        assertFalse(RangeValidator("", 1..3).isValid())
        assertFalse(RangeValidator("abcd", 1..3).isValid())
    }
}
