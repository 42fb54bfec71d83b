/*
 * Edits the profile of the default logged-in account through its own dialogs. The gender row opens
 * a list dialog and the birth-date row a spinner date picker. Each choice must be saved and then
 * shown on screen. The profile starts as Male, 15/04/1990, which the first wait checks.
 */
package vn.synoren.android.brinonex.ui.main.navigation.account.profile

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.AppRunner
import app.account.AccountScreens
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile row opens the profile; a new gender and birth date are saved and shown. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun genderAndBirthDateAreSavedAndShown() {
        val main = AccountScreens.openAccountTab()
        AccountScreens.tapText(main, "Profile")
        assertTrue(AppRunner.idleUntil(60) { AppRunner.visibleTexts(main).containsAll(listOf("Male", "15/04/1990")) })

        AccountScreens.tapText(main, "Male")
        val genders = AccountScreens.shownDialog<AlertDialog>()
        // List position 1 is the one that must bring up "Female".
        genders.listView.performItemClick(genders.listView, 1, 1)
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil(60) { "Female" in AppRunner.visibleTexts(main) })

        AccountScreens.tapText(main, "15/04/1990")
        val picker = AccountScreens.shownDialog<DatePickerDialog>()
        // DatePicker months start at 0, so 4 is May. 20 May 1991 then shows as "20/5/1991",
        // without the leading zeros of the starting "15/04/1990".
        picker.datePicker.updateDate(1991, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for both values, so the earlier gender change must still hold after the date is
        // saved.
        val saved = AppRunner.idleUntil(60) { AppRunner.visibleTexts(main).containsAll(listOf("Female", "20/5/1991")) }
        assertTrue(AppRunner.visibleTexts(main).toString(), saved)
    }
}
