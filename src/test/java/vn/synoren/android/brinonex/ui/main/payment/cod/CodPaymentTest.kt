package vn.synoren.android.brinonex.ui.main.payment.cod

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
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens
import vn.synoren.android.brinonex.ui.main.payment.PaymentScreens

/** Jobs 22 and 27: cash on delivery creates the order, confirms its payment and shows the success screen with the hotline. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CodPaymentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun codPlacesTheOrderAndShowsTheHotline() {
        val server = AppRunner.startBackend()
        val before = marketOrders(server).size
        val main = PaymentScreens.openSelection()
        AccountScreens.tapText(main, "Cash on delivery")
        assertTrue(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.codPaymentFragment })
        AccountScreens.tapText(main, "Place order")
        assertTrue(AppRunner.visibleTexts(main).toString(),
            AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.createOrderSuccessFragment && "1900 5555 68" in AppRunner.visibleTexts(main) })
        // One new order, now confirmed as cash on delivery and waiting for delivery; the success screen shows its code.
        assertEquals(before + 1, marketOrders(server).size)
        val order = marketOrders(server).last()
        assertEquals(303, order.get("state").asInt)
        assertEquals("COD", order.getAsJsonArray("payments")[0].asJsonObject.get("paymentMethod").asString)
        assertTrue(AppRunner.visibleTexts(main).contains(order.get("code").asString))
    }

    @Suppress("UNCHECKED_CAST")
    private fun marketOrders(server: stubs.backend.BackendServer) =
        stubs.backend.BackendServer::class.java.getDeclaredField("marketOrders").apply { isAccessible = true }.get(server) as List<com.google.gson.JsonObject>
}
