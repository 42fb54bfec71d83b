/*
 * Reaches payment selection through PaymentScreens and checks that each of six method labels
 * appears among the visible texts. When one is missing, the failure names it and lists all texts.
 */
package vn.synoren.android.brinonex.ui.main.payment

import app.AppRunner
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "Pay" at checkout opens the payment selection with every method the Remote Config seed switches on. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class PaymentSelectionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun payShowsTheSeedsMethods() {
        val main = PaymentScreens.openSelection()
        val texts = AppRunner.visibleTexts(main)
        // Each label must equal a whole visible text, LOGO_ parts included, since `in` on a list
        // compares full strings.
        for (method in listOf("QR code LOGO_VNPAY", "Mobile banking LOGO_VNPAY", "LOGO_TPAY wallet", "Cash on delivery", "Domestic ATM card", "International card")) {
            assertTrue("$method not in $texts", method in texts)
        }
    }
}
