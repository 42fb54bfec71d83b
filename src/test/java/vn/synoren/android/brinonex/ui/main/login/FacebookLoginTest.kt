/*
 * Runs the Facebook login through the real screens. The tap on "Facebook" starts an activity for
 * result, which Robolectric records instead of showing. The test answers that request with
 * FacebookLoginStandIn's signed-in result for a new email. The login only counts once the "Logged
 * in" toast appears and the account tab shows the name.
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
import stubs.signin.FacebookLoginStandIn

/** From the account tab, log in with the Facebook account the login screen hands back (a new account). */
@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun facebookLoginLogsIn() {
        val main = AppRunner.launchToMain()
        LoginScreens.openLogin(main)
        AccountScreens.tapText(main, "Facebook")
        // This is the request the tap started; its intent is passed back so the result matches it.
        val login = shadowOf(main).nextStartedActivityForResult

        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, FacebookLoginStandIn.signedIn(login.intent, "binh.tran@example.com"))

        assertTrue(LoginScreens.toastShown("Logged in"))
        // The new account shows "binh.tran", the part of the email before the @.
        assertTrue(LoginScreens.loggedInAs(main, "binh.tran"))
    }
}
