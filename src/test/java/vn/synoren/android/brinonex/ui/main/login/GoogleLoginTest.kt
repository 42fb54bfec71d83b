/*
 * Follows the same flow for Google. The "Google" tap starts the sign-in request for result. The
 * test feeds back GoogleSignInStandIn's account for an email and a given name, then waits for the
 * toast and the profile name.
 */
package vn.synoren.android.brinonex.ui.main.login

import android.app.Activity
import app.AppRunner
import app.account.AccountScreens
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.signin.GoogleSignInStandIn

/** From the account tab, log in with the Google account the sign-in screen hands back. */
@RunWith(RobolectricTestRunner::class)
class GoogleLoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun googleSignInLogsIn() {
        val main = AppRunner.launchToMain()
        LoginScreens.openLogin(main)
        AccountScreens.tapText(main, "Google")
        val signIn = shadowOf(main).nextStartedActivityForResult

        // receiveResult with the recorded intent delivers the result as the activity would get it
        // from the sign-in screen.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSignInStandIn.signedIn("an.nguyen@example.com", "An"))

        assertTrue(LoginScreens.toastShown("Logged in"))
        // The expected name is "Nguyễn Văn An", not the "An" in the sign-in result.
        assertTrue(LoginScreens.loggedInAs(main, "Nguyễn Văn An"))
    }
}
