/*
 * Logs in, launches the main screen and navigates straight to the error screen. The arguments are
 * a made-up order, a payment method and an empty error message. The test expects the hotline
 * sentence, and "View order" must lead to the order management screen.
 */
package vn.synoren.android.brinonex.ui.main.order.result

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import app.account.AccountSession
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.brinonex.data.model.db.om.Order

/**
 * Failed payment: the error screen (reached from the online payments with the order) offers the hotline
 * from AppConfigs["HOTLINE"], and "View order" opens the order list.
 */
@RunWith(RobolectricTestRunner::class)
class CreateOrderErrorTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun errorScreenShowsTheHotlineAndOpensTheOrders() {
        AccountSession.logIn()
        val main = AppRunner.launchToMain()
        val nav = Navigation.findNavController(main, R.id.mainHostFragment)
        // The bundle keys must match the error screen's arguments. The order holds only an id and
        // a code.
        nav.navigate(R.id.createOrderErrorFragment, bundleOf("order" to Order(id = "1001", code = "BX1001"), "paymentMethod" to 5, "errorMessage" to ""))
        // idleUntil lets the screen load its texts. The visible texts are printed as the failure
        // message if the sentence never appears.
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            "The order could not be paid. Call 1900 5555 68 for help." in AppRunner.visibleTexts(main).map { it.toString() }
        })
        AccountScreens.tapText(main, "View order")
        assertTrue(AppRunner.idleUntil { nav.currentDestination?.id == R.id.orderManagementFragment })
    }
}
