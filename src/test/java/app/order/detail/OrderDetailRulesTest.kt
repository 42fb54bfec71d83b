package app.order.detail

import androidx.navigation.Navigation
import app.AppRunner
import app.config.GlobalDirections
import app.order.management.OrderScreens
import com.lifeisblue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An order opened by id (as a notification opens it) loads it; only a cancellable order offers a cancel; an order promotion shows as a discount. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    private fun open(main: android.app.Activity, orderId: String): List<String> {
        val nav = Navigation.findNavController(main, R.id.mainHostFragment)
        nav.navigate(GlobalDirections.actionGlobalOrderDetailFragment(orderId = orderId))
        AppRunner.idleUntil { AppRunner.visibleTexts(main).any { it.startsWith("x") } }
        return AppRunner.visibleTexts(main)
    }

    @Test
    fun cancelOnlyWhenCancellableAndPromotionShown() {
        val main = OrderScreens.openOrders()
        // BX1004 is on its way (800): not cancellable.
        val delivering = open(main, "1004")
        assertTrue(delivering.toString(), "Order BX1004" in delivering && "Delivering" in delivering)
        assertFalse(delivering.toString(), "Cancel the order" in delivering)
        // BX1001 waits for payment (200): cancellable; 88.000₫ of items less its 10.000₫ order promotion.
        val waiting = open(main, "1001")
        assertTrue(waiting.toString(), "Order BX1001" in waiting && "Cancel the order" in waiting)
        assertTrue(waiting.toString(), waiting.containsAll(listOf("Order promotion", "-10.000₫", "88.000₫", "78.000₫")))
    }
}
