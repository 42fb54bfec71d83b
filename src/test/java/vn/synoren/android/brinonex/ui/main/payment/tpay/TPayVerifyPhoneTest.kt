/*
 * Logs in through a Facebook account that has no phone number and goes through checkout to the
 * payment selection. It then taps the TPay method and checks which screen the navigation lands on.
 * The backend is started once for the class, before the test runs.
 */
package vn.synoren.android.brinonex.ui.main.payment.tpay

import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens

/** TPay for an account without a phone number goes to verifying the phone number first. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class TPayVerifyPhoneTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun tpayWithoutPhoneNumberOpensVerifyPhone() {
        val main = TPayScreens.openSelectionWithoutPhone()

        TPayScreens.chooseTPay(main)

        // The wait ends once the destination is the verify-phone screen, and the assertion fails
        // if it never gets there.
        assertTrue(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.verifyPhoneFragment })
    }
}
