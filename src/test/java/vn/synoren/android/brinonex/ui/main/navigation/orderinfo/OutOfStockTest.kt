/*
 * Drives checkout to "Pay" with 26 boxes of milk, one more than the 25 the warehouses hold, and
 * expects the out-of-stock dialog naming the milk. Its "Back to cart" button must then move
 * navigation off the order info screen. The backend starts once for the class, before the test
 * runs.
 */
package vn.synoren.android.brinonex.ui.main.navigation.orderinfo

import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens

/** More milk than the warehouses hold (25 boxes) stops "Pay" with the out-of-stock dialog, which leads back to the cart. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class OutOfStockTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun outOfStockItemShowsDialog() {
        // Asking for 26 boxes puts the order one box over the stock.
        val main = OrderInfoScreens.open(quantity = 26)

        AccountScreens.tapText(main, "Pay")

        val message = "Some products are out of stock:\n- ${CartScreens.MILK}"
        // The dialog is found through Robolectric's latest dialog and its decor view. idleUntil
        // keeps the app running until the message shows or the wait ends.
        assertTrue(AppRunner.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { CartScreens.viewWithText(it, message) } != null })
        CartScreens.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "Back to cart")!!.performClick()
        assertTrue(AppRunner.idleUntil { OrderInfoScreens.destination(main) != R.id.orderInfoFragment })
    }
}
