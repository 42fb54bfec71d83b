package app.order.management

import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** "Pay again": an order past its payment window says so; "Pay" on an unpaid order starts the payment. */
@RunWith(RobolectricTestRunner::class)
class OrderPayAgainTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun expiredOrderSaysSoAndPayStartsThePayment() {
        val main = OrderScreens.openWaitingTab("BX1002")
        // BX1002's payment window closed in the past.
        OrderScreens.scrollTo(main, "BX1002")
        AccountScreens.tapText(main, OrderScreens.pageTexts(main).first { "BX1002" in it })
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        // BX1001 is first in the list; its "Pay" goes to the payment screen with the order.
        OrderScreens.scrollTo(main, "BX1001")
        AccountScreens.tapText(main, "Pay")
        val nav = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { nav.currentDestination?.id == R.id.paymentSelectionFragment })
        assertEquals("BX1001", (nav.currentBackStackEntry?.arguments?.getParcelable<android.os.Parcelable>("createdOrder")
            as vn.synoren.android.brinonex.data.model.db.om.Order).code)
    }
}
