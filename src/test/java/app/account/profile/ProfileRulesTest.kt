/*
 * Runs without starting the app: DobFormatter turns a UserProfile's dob into display text, and
 * RangeValidator checks a string's length against an inclusive range.
 */
package app.account.profile

import d.a.a.a.b.validation.RangeValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

/** Rules of the profile screen: how the birth date is shown and which names are accepted. */
class ProfileRulesTest {
    /**
     * Builds a profile with only dob set and returns the formatter's text for it.
     */
    private fun shown(dob: String?) = DobFormatter<UserProfile, String>().apply(UserProfile(dob = dob))

    @Test
    fun birthDateIsShownDayFirstWithSlashes() {
        assertEquals("15/04/1990", shown("1990-04-15"))
        // One-digit month and day stay unpadded, so the parts are reordered as they are:
        // "1991-5-20" gives "20/5/1991".
        assertEquals("20/5/1991", shown("1991-5-20"))
        // A null dob gives an empty string, not null.
        assertEquals("", shown(null))
    }

    @Test
    fun nameMustHaveOneToHundredCharacters() {
        assertTrue(RangeValidator("An", 1..100).isValid())
        assertFalse(RangeValidator("", 1..100).isValid())
        // Both bounds are inclusive: length 2 passes, while lengths 0 and 101 fail.
        assertFalse(RangeValidator("x".repeat(101), 1..100).isValid())
    }
}
