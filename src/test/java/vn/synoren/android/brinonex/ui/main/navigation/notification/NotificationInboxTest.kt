package vn.synoren.android.brinonex.ui.main.navigation.notification

import android.view.View
import androidx.navigation.Navigation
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

    @Test
    fun tapOnUnreadOrderNotificationMarksItReadAndOpensTheOrder() {
        val main = AppRunner.launchToMain()
        main.findViewById<View>(R.id.notification).performClick()
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Bảo trì", "Chờ thanh toán", "Đơn hàng đã giao")) })
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(AppRunner.idleUntil { tabs.getBadge(R.id.notification)?.number == 3 })

        AppRunner.rowWithText(main.window.decorView, "Đơn hàng đã giao")!!.performClick()

        assertTrue(AppRunner.idleUntil { tabs.getBadge(R.id.notification)?.number == 2 })
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.orderDetailFragment })
    }
}
