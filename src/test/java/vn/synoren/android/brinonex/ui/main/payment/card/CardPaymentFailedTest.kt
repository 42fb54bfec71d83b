/*
 * Opens the gateway page for a domestic ATM card payment and pays there with status "499" instead
 * of the default "000". It then runs the app's clock until the error screen shows. The hotline
 * check follows, then "Back to home", which must bring back the home page's best-sellers text.
 */
package vn.synoren.android.brinonex.ui.main.payment.card

import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentScreens

/**
 * A payment the gateway records as failed shows the error screen with no message and the hotline, which
 * dials; "Back to home" shows the home page.
 */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CardPaymentFailedTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun failedOnThePageShowsTheError() {
        val (main, page) = OnlinePaymentScreens.openPaymentPage()
        // The page url must start with the backend's payment page path, so the payment below
        // reaches that backend.
        assertTrue(page, page.startsWith(AppRunner.startBackend().baseUrl() + "payment/page/"))

        OnlinePaymentScreens.pay(page, "499")

        assertTrue(AppRunner.visibleTexts(main).toString(), OnlinePaymentScreens.waitFor(main, R.id.createOrderErrorFragment))
        OnlinePaymentScreens.assertHotlineDials(main)
        AccountScreens.tapText(main, "Back to home")
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Best sellers this month" in AppRunner.visibleTexts(main) })
    }
}
