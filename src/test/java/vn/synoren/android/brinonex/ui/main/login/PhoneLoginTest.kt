package vn.synoren.android.brinonex.ui.main.login

import android.os.Looper
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.AuthRoutes

/** From the account tab, log in by phone with the OTP the backend sent; the resend link waits 60 s; a wrong OTP shows its error and stays. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun phoneLoginWithTheSentOtpLogsIn() {
        val main = AppRunner.launchToMain()
        LoginScreens.openLogin(main)
        // The logged-out state the screen opens on is no cancelled login.
        assertFalse(LoginScreens.latestToastTexts().toString(), "Login cancelled" in LoginScreens.latestToastTexts())
        AccountScreens.tapText(main, "Phone number")
        LoginScreens.type(main, R.id.tvPhoneNumber, "0901234567")
        AccountScreens.tapText(main, "Continue")
        assertTrue(AppRunner.idleUntil { "Enter the 6-digit code sent to 0901234567" in AppRunner.visibleTexts(main) })
        // The resend link waits 60 s; then it sends a new code.
        assertTrue(AppRunner.visibleTexts(main).any { it.startsWith("Resend code in ") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(AppRunner.idleUntil { "Resend code" in AppRunner.visibleTexts(main) })
        AccountScreens.tapText(main, "Resend code")
        assertTrue(LoginScreens.toastShown("A new code has been sent"))
        val otp = AuthRoutes.sentOtp("0901234567")

        LoginScreens.type(main, R.id.tvOtp, if (otp == "000000") "111111" else "000000")
        assertTrue(LoginScreens.toastShown("The code is not correct"))
        LoginScreens.type(main, R.id.tvOtp, otp)

        assertTrue(LoginScreens.toastShown("Logged in"))
        assertTrue(LoginScreens.loggedInAs(main, "Nguyễn Văn An"))
    }
}
