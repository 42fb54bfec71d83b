/*
 * Opens the logged-in account tab, taps "Log out", checks the confirmation message and presses the
 * positive button, then waits for "Sign in", checks that the name is gone and the profile cleared,
 * and asks AuthManager whether the user is still authorized.
 */
package app.account

import android.content.DialogInterface
import app.AppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.brinonex.ui.main.login.LoginScreens

/** "Log out" on the account tab, confirmed, deletes the token and returns the tab to its logged-out state. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun logoutReturnsToLoggedOutState() {
        val main = AccountScreens.openAccountTab()
        AccountScreens.tapText(main, "Log out")
        // tapText has already idled for two seconds, so the confirmation dialog is expected to be
        // up by now.
        assertTrue(LoginScreens.dialogMessage() == "Do you want to log out?")
        LoginScreens.tapDialogButton(DialogInterface.BUTTON_POSITIVE)

        // "Sign in" appearing marks the tab's logged-out layout; the wait gives up after 30
        // seconds.
        val shown = AppRunner.idleUntil { "Sign in" in AppRunner.visibleTexts(main) }
        assertTrue(AppRunner.visibleTexts(main).toString(), shown)
        assertFalse("Nguyễn Văn An" in AppRunner.visibleTexts(main))
        assertTrue(AppRunner.idleUntil { LoginScreens.session(main).userProfile.value == null })  // LOGGED_OUT cleared the profile
        // It starts null, so the wait passes only once the callback answers false; a callback that
        // never runs leaves null and fails.
        var authorized: Boolean? = null
        AuthManager.getInstance().isAuthorized { authorized = it }
        assertTrue(AppRunner.idleUntil { authorized == false })
    }
}
