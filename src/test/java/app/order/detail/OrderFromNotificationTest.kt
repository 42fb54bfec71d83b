package app.order.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 11's link: an order notification opens that order's detail screen with its content. */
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

    /** The list row (the RecyclerView's child) that shows [text]. */
    private fun rowWithText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) {
            var row: View = view
            while (row.parent !is RecyclerView) row = row.parent as View
            return row
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) rowWithText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun deliveredOrderNotificationOpensItsDetail() {
        val main = AppRunner.launchToMain()
        main.findViewById<View>(R.id.notification).performClick()
        assertTrue(AppRunner.idleUntil { "Đơn hàng đã giao" in AppRunner.visibleTexts(main) })
        rowWithText(main.window.decorView, "Đơn hàng đã giao")!!.performClick()
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Order MO-1001" in AppRunner.visibleTexts(main) })
        // MO-1001 was delivered (801): one carton of milk, 32.000₫, nothing to cancel.
        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Delivered", "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L", "x1", "32.000₫")))
        assertFalse(texts.toString(), "Cancel the order" in texts)
    }
}
