/*
 * Moves the default address to the ward "Trúc Bạch" before checkout, then taps "Pay". It expects a
 * refusal dialog naming the seller and the ward, while navigation stays on the order info screen.
 */
package vn.synoren.android.brinonex.ui.main.navigation.orderinfo

import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.login.LoginScreens

/** A seller that delivers in 2 hours stops "Pay" when the address's ward has no 2-hour delivery. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class TwoHourDeliveryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun wardWithout2hDeliveryIsRefused() {
        // The block given to open changes the default address to the ward Trúc Bạch for this
        // checkout.
        val main = OrderInfoScreens.open { OrderInfoScreens.moveDefaultAddress("00004", "Trúc Bạch") }

        AccountScreens.tapText(main, "Pay")

        assertTrue(AppRunner.idleUntil { LoginScreens.dialogMessage() == "Brinonex Mart cannot deliver in 2 hours to Trúc Bạch." })
        // Still being on orderInfoFragment shows that the refusal kept the user from going on to
        // payment.
        assertEquals(R.id.orderInfoFragment, OrderInfoScreens.destination(main))
    }
}
