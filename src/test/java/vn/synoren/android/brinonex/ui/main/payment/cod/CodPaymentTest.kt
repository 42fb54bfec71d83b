package vn.synoren.android.brinonex.ui.main.payment.cod

import android.content.Intent
import app.AppRunner
import app.account.AccountScreens
import app.order.management.OrderScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens
import vn.synoren.android.brinonex.ui.main.payment.PaymentScreens

/**
 * Cash on delivery creates the order for the checkout's total, confirms its payment and shows the
 * success screen, whose hotline dials; My orders then lists the order, with no payment deadline.
 */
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
        // The checkout's total: milk 28.800₫ after its 10% off, plus the seller's 11.000₫ shipping.
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            OrderInfoScreens.destination(main) == R.id.createOrderSuccessFragment && AppRunner.visibleTexts(main).containsAll(listOf("39.800₫", "1900 5555 68"))
        })
        // One new order, now confirmed as cash on delivery and waiting for delivery; the success screen shows its code.
        assertEquals(before + 1, marketOrders(server).size)
        val order = marketOrders(server).last()
        assertEquals(303, order.get("state").asInt)
        assertEquals("COD", order.getAsJsonArray("payments")[0].asJsonObject.get("paymentMethod").asString)
        assertTrue(AppRunner.visibleTexts(main).contains(order.get("code").asString))
        AccountScreens.tapText(main, "1900 5555 68")
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:1900 5555 68", dial.data.toString())
        // Account → My orders: the order waits for delivery, for the checkout's total.
        val orders = OrderScreens.openOrders()
        assertTrue(OrderScreens.pageCodes(orders).toString(), OrderScreens.pageShows(orders, order.get("code").asString))
        assertTrue(OrderScreens.pageTexts(orders).toString(), "39.800₫" in OrderScreens.pageTexts(orders))
        // Its payment is confirmed: the row shows no payment deadline.
        assertTrue(OrderScreens.pageTexts(orders).toString(), OrderScreens.pageTexts(orders).none { it.startsWith("Pay before") })
    }

    @Suppress("UNCHECKED_CAST")
    private fun marketOrders(server: stubs.backend.BackendServer) =
        stubs.backend.BackendServer::class.java.getDeclaredField("marketOrders").apply { isAccessible = true }.get(server) as List<com.google.gson.JsonObject>
}
