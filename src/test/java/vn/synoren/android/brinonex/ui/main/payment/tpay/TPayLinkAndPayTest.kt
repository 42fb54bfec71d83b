package vn.synoren.android.brinonex.ui.main.payment.tpay

import android.os.Looper
import app.AppRunner
import app.account.AccountScreens
import app.ui.payment.tpayintegration.TPayIntegrationFragmentArgs
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.TPayRoutes
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens
import vn.synoren.android.brinonex.ui.main.payment.tpayintegration.TPayIntegrationFragment

/**
 * An unlinked wallet opens the linking page; once linked, "Confirm payment" sends an OTP: a wrong one shows
 * its error in the sheet, the right one pays the order and shows the success screen.
 */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class TPayLinkAndPayTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun linkThenWrongOtpThenRightOtpPays() {
        val main = TPayScreens.openSelection()
        TPayScreens.chooseTPay(main)

        // not linked yet: the linking page of the created order's transaction
        assertTrue(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.tPayIntegrationFragment })
        val page = AccountScreens.fragment(main, TPayIntegrationFragment::class.java)!!
        val url = TPayIntegrationFragmentArgs.fromBundle(page.requireArguments()).url
        assertTrue(url, url.startsWith(AppRunner.startBackend().baseUrl() + "tpay/link/"))
        TPayScreens.linkOnPage(url)
        // the app polls its Firebase wait every 500 ms of the main looper's clock
        assertTrue(AppRunner.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); OrderInfoScreens.destination(main) == R.id.tPayPaymentFragment })
        assertTrue(AppRunner.idleUntil { "Confirm payment" in AppRunner.visibleTexts(main) })

        AccountScreens.tapText(main, "Confirm payment")
        assertTrue(AppRunner.idleUntil { "Enter the 6-digit code sent to your phone number ending in 567" in TPayScreens.sheetTexts(main) })
        val otp = TPayRoutes.sentOtp("0901234567")
        TPayScreens.typeOtp(main, otp.substring(0, 5) + ((otp[5] - '0' + 1) % 10))
        assertTrue(AppRunner.idleUntil { "The OTP is not correct" in TPayScreens.sheetTexts(main) })

        TPayScreens.typeOtp(main, otp)
        assertTrue(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.createOrderSuccessFragment })
    }
}
