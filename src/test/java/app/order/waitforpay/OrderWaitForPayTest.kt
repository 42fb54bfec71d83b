/*
 * Drives the app through the order history to the waiting order BX1001, served by the backend
 * started once for the class, then checks the wait-for-payment screen and the hand-off to payment
 * selection. Both navigation checks read the same NavController of the main host fragment, so the
 * later check sees the destination the Pay tap reached, and the back stack entry's createdOrder
 * argument shows which order was passed on.
 */
package app.order.waitforpay

import androidx.navigation.Navigation
import app.AppRunner
import app.order.management.OrderScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens

/** An order waiting for payment opens its screen with items; "Pay" continues to the payment selection with that order. */
@RunWith(RobolectricTestRunner::class)
class OrderWaitForPayTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun waitingOrderOpensAndPayContinues() {
        val main = OrderScreens.openWaitingOrder("BX1001")
        val nav = Navigation.findNavController(main, R.id.mainHostFragment)
        // The tap in openWaitingOrder navigates asynchronously, so the destination is polled with
        // idleUntil rather than read once.
        assertTrue(AppRunner.idleUntil { nav.currentDestination?.id == R.id.orderWaitForPayFragment })
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Order BX1001" in AppRunner.visibleTexts(main) })
        // Its items and its total: 88.000₫ less the 10.000₫ order promotion.
        val texts = AppRunner.visibleTexts(main)
        // containsAll ignores the order of the texts and any other visible text, so it only proves
        // these four are on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L", "x2", "-10.000₫", "78.000₫")))
        AppRunner.tap(CartScreens.viewWithText(main.window.decorView, "Pay")!!)
        assertTrue(AppRunner.idleUntil { nav.currentDestination?.id == R.id.paymentSelectionFragment })
        // The order reaches payment selection as a Parcelable argument named createdOrder; the
        // cast throws and fails the test if the argument is some other type.
        assertEquals("BX1001", (nav.currentBackStackEntry?.arguments?.getParcelable<android.os.Parcelable>("createdOrder")
            as vn.synoren.android.brinonex.data.model.db.om.Order).code)
    }
}
