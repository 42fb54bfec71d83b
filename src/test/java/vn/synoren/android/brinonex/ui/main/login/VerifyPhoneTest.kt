/*
 * Drives the verify-phone screen for a logged-in account. Two logIn calls through AccountSession
 * make sure one phone number already has an owner. The screen is then opened straight through the
 * navigation controller. The taken number must raise the "already belongs" dialog, whose positive
 * button returns to the form. The second number must get an OTP, which is read from AuthRoutes and
 * typed in.
 */
package vn.synoren.android.brinonex.ui.main.login

import android.content.DialogInterface
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import app.account.AccountSession
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AuthRoutes

/** Verify a new phone number with its OTP; a number of another account shows the "already used" dialog. */
@RunWith(RobolectricTestRunner::class)
class VerifyPhoneTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun verifyPhoneUpdatesTheNumberAndRefusesAnotherAccountsNumber() {
        AccountSession.logIn("0911111111")  // another account owns this number
        AccountSession.logIn()
        val main = AppRunner.launchToMain()
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        controller.navigate(R.id.verifyPhoneFragment)  // as PaymentSelectionFragment does for TPay
        // The condition is never true, so this only idles for the whole limit and lets the screen
        // settle before typing.
        AppRunner.idleUntil(2) { false }

        LoginScreens.type(main, R.id.tvPhoneNumber, "0911111111")
        AccountScreens.tapText(main, "Continue")
        assertTrue(AppRunner.idleUntil { LoginScreens.dialogMessage() == "This phone number already belongs to another account" })
        // Closing the dialog leaves the form in place, so the next number goes into the same
        // field.
        LoginScreens.tapDialogButton(DialogInterface.BUTTON_POSITIVE)

        LoginScreens.type(main, R.id.tvPhoneNumber, "0922222222")
        AccountScreens.tapText(main, "Continue")
        assertTrue(AppRunner.idleUntil { "Enter the 6-digit code sent to 0922222222" in AppRunner.visibleTexts(main) })
        // The code is the one AuthRoutes recorded as sent, so the test does not depend on how
        // codes are made.
        LoginScreens.type(main, R.id.tvOtp, AuthRoutes.sentOtp("0922222222"))

        assertTrue(LoginScreens.toastShown("Logged in"))
        // Success leaves the verify screen, and the account's stored phone, looked up by email, is
        // the new number.
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id != R.id.verifyPhoneFragment })
        assertEquals("0922222222", AuthRoutes.phoneOfAccount("an.nguyen@example.com"))
    }
}
