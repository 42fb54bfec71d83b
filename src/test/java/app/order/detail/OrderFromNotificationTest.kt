/*
 * Follows the path from the notification icon: it opens the list, taps the row showing "Đơn hàng
 * đã giao", and checks that the MO-1001 detail shows the delivered status, the single item with
 * its quantity and price, and no cancel action. The h800dp qualifier sets the screen height used
 * to lay out the views.
 */
package app.order.detail

import android.view.View
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An order notification opens that order's detail screen with its content. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class OrderFromNotificationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun deliveredOrderNotificationOpensItsDetail() {
        val main = AppRunner.launchToMain()
        main.findViewById<View>(R.id.notification).performClick()
        assertTrue(AppRunner.idleUntil { "Đơn hàng đã giao" in AppRunner.visibleTexts(main) })
        // If rowWithText gives null, the !! fails the test here.
        AppRunner.rowWithText(main.window.decorView, "Đơn hàng đã giao")!!.performClick()
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Order MO-1001" in AppRunner.visibleTexts(main) })
        // MO-1001 was delivered (801): one carton of milk, 32.000₫, nothing to cancel.
        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Delivered", "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L", "x1", "32.000₫")))
        assertFalse(texts.toString(), "Cancel the order" in texts)
    }
}
