package vn.synoren.android.brinonex.ui.main.navigation.notification

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.AppRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 36: the notification tab lists the seeded notifications; tapping an unread order one marks it read and opens the order. */
/** A tall screen, so the four newest notifications show without scrolling. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {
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
    fun tapOnUnreadOrderNotificationMarksItReadAndOpensTheOrder() {
        val main = AppRunner.launchToMain()
        main.findViewById<View>(R.id.notification).performClick()
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Bảo trì", "Chờ thanh toán", "Đơn hàng đã giao")) })
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(AppRunner.idleUntil { tabs.getBadge(R.id.notification)?.number == 3 })

        rowWithText(main.window.decorView, "Đơn hàng đã giao")!!.performClick()

        assertTrue(AppRunner.idleUntil { tabs.getBadge(R.id.notification)?.number == 2 })
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.orderDetailFragment })
    }
}
