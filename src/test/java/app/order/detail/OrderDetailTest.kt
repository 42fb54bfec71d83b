/*
 * Walks the order screens end to end under Robolectric against a backend started once for the
 * class. From the history list it opens BX1003's detail and checks the items, status, payment
 * method and totals. It then cancels the order through the confirmation dialog, goes back, and
 * finds the order under the Completed tab. All steps share one activity and its navigation
 * controller, so they must run in this order, and most waits use AppRunner.idleUntil on the
 * destination or on visible text.
 */
package app.order.detail

import android.app.AlertDialog
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import app.order.management.OrderScreens
import com.lifeisblue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * An order from the history opens its detail with items and totals; cancelling it there marks it cancelled;
 * back shows the history, whose "Completed" tab now lists it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun orderShowsItsDetailAndCancels() {
        val main = OrderScreens.openOrders()
        // The delivering tab opens first; BX1003 waits for delivery: 4 × 4.500₫, cash on delivery.
        assertTrue(OrderScreens.pageCodes(main).toString(), OrderScreens.pageShows(main, "BX1003"))
        // The row is found by the first page text containing BX1003 and tapped by that full text.
        AccountScreens.tapText(main, OrderScreens.pageTexts(main).first { "BX1003" in it })
        val nav = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { nav.currentDestination?.id == R.id.orderDetailFragment })
        // The x4 quantity label is the signal that the detail's items have loaded.
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "x4" in AppRunner.visibleTexts(main) })
        // 4 × 4.500₫ = 18.000₫, shown once as the items total and once as the grand total.
        val texts = AppRunner.visibleTexts(main)
        for (text in listOf("Order BX1003", "Waiting for delivery", "Mì Hảo Hảo tôm chua cay gói 75g", "Cash on delivery")) {
            assertTrue("$text in $texts", text in texts)
        }
        // Items total and grand total (no discount).
        assertTrue(texts.toString(), texts.count { it == "18.000₫" } == 2)
        // The tap opens a confirmation dialog, and its positive button is clicked next.
        AccountScreens.tapText(main, "Cancel the order")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Cancelled" in AppRunner.visibleTexts(main) })
        // Once cancelled, the order no longer offers the cancel action.
        assertFalse("Cancel the order" in AppRunner.visibleTexts(main))
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back must land on orderManagementFragment with BX1004 still listed on the open tab.
        assertTrue(OrderScreens.pageCodes(main).toString(),
            AppRunner.idleUntil { nav.currentDestination?.id == R.id.orderManagementFragment } && OrderScreens.pageShows(main, "BX1004"))
        OrderScreens.tapTab(main, "Completed")
        assertTrue(OrderScreens.pageCodes(main).toString(), OrderScreens.pageShows(main, "BX1003"))
    }
}
