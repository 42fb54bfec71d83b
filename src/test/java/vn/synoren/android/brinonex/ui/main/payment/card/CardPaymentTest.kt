package vn.synoren.android.brinonex.ui.main.payment.card

import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentScreens

/** Job 23: an ATM card payment opens the gateway's page; once the gateway records the payment, the success screen shows. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun paidOnThePageShowsSuccess() {
        val (main, page) = OnlinePaymentScreens.openPaymentPage()
        assertTrue(page, page.startsWith(AppRunner.startBackend().baseUrl() + "payment/page/"))

        OnlinePaymentScreens.pay(page)

        assertTrue(AppRunner.visibleTexts(main).toString(), OnlinePaymentScreens.waitFor(main, R.id.createOrderSuccessFragment))
    }
}
