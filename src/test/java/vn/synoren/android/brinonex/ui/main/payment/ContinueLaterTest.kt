/*
 * Opens the waiting order "BX1001" and taps its "Pay" to reach payment selection, then sends a
 * system back. A dialog must show, and its negative button must move navigation to the order
 * management screen.
 */
package vn.synoren.android.brinonex.ui.main.payment

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import app.order.management.OrderScreens
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Back on the payment selection of an order that already exists offers "continue later", which opens the order list. */
@RunWith(RobolectricTestRunner::class)
class ContinueLaterTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun backThenLaterOpensTheOrderList() {
        val main = OrderScreens.openWaitingOrder("BX1001")
        val nav = Navigation.findNavController(main, R.id.mainHostFragment)
        // Both the destination and the "Pay" text are awaited, so the tap below lands on a loaded
        // screen.
        assertTrue(AppRunner.idleUntil { nav.currentDestination?.id == R.id.orderWaitForPayFragment && "Pay" in AppRunner.visibleTexts(main) })
        AccountScreens.tapText(main, "Pay")
        assertTrue(AppRunner.visibleTexts(main).toString(),
            AppRunner.idleUntil { nav.currentDestination?.id == R.id.paymentSelectionFragment && "Cash on delivery" in AppRunner.visibleTexts(main) })
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The condition is never true, so the call runs out its whole wait and lets the dialog be
        // shown before it is read.
        AppRunner.idleUntil(2) { false }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppRunner.idleUntil { nav.currentDestination?.id == R.id.orderManagementFragment })
    }
}
