package app.order.management

import android.app.AlertDialog
import app.AppRunner
import app.account.AccountScreens
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Each tab lists the orders in its status; cancelling with a reason moves an order to "completed". */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun tabsListOrdersByStatusAndCancelMovesOne() {
        val main = OrderScreens.openOrders()
        // Opens on the delivering tab: waiting for delivery (303) and delivering (800).
        assertTrue(OrderScreens.pageCodes(main).toString(), OrderScreens.pageShows(main, "BX1003") && OrderScreens.pageShows(main, "BX1004"))
        // Only orders waiting for payment offer a cancel in the list.
        assertTrue(OrderScreens.pageCodes(main).toString(), "Cancel" !in OrderScreens.pageTexts(main))
        OrderScreens.tapTab(main, "Waiting for payment")
        assertTrue(OrderScreens.pageCodes(main).toString(), OrderScreens.pageShows(main, "BX1001") && OrderScreens.pageShows(main, "BX1002"))
        // The newest order (BX1001) is first: cancel it and confirm.
        AccountScreens.tapText(main, "Cancel")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(OrderScreens.pageCodes(main).toString(), OrderScreens.pageShows(main, "BX1001", shown = false))
        OrderScreens.tapTab(main, "Completed")
        assertTrue(OrderScreens.pageCodes(main).toString(), OrderScreens.pageShows(main, "BX1001") && OrderScreens.pageShows(main, "BX1005"))
    }
}
