package vn.synoren.android.brinonex.ui.main.navigation.account.profile

import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import app.AppRunner
import app.account.AccountScreens
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new phone account names itself in the profile, and the account tab shows the name as soon as it is saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileNameTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun savedNameShowsOnTheAccountTab() {
        // A phone the seed does not know: its account starts without a name.
        val main = AccountScreens.openAccountTab("0912345678", "Profile")
        AccountScreens.tapText(main, "Profile")
        assertTrue(AppRunner.idleUntil(60) { "Full name" in AppRunner.visibleTexts(main) })
        AccountScreens.tapText(main, "Full name")
        val dialog = AccountScreens.shownDialog<AlertDialog>()
        dialog.window!!.decorView.getFocusables(View.FOCUS_DOWN).filterIsInstance<EditText>().first().setText("Phạm Thu Hà")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil(60) { "Phạm Thu Hà" in AppRunner.visibleTexts(main) })

        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            AppRunner.visibleTexts(main).let { "Full name" !in it && "Phạm Thu Hà" in it }
        })
    }
}
