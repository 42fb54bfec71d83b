package vn.synoren.android.brinonex.ui.main.navigation.notification

import android.graphics.drawable.ColorDrawable
import android.view.View
import app.cart.quickbuy.Notification
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens
import java.net.URL

/**
 * The notification tab lists the seeded notifications with their products' images; each tap marks one read,
 * the badge following the backend's unread count; an unread order one opens the order, and back, the bar shows the
 * count; one waiting for payment reloads the list. Back on the tabs, one Home tap is one tracked tap.
 */
/** A tall screen, so the four newest notifications show without scrolling. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {
    companion object {
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = AppRunner.startBackend()
        }
    }

    private fun unreadOnBackend() = JsonParser.parseString(URL(backend.baseUrl() + "api/notification/count-unread").readText())
        .asJsonObject["data"].asJsonObject["count"].asInt

    private fun tabTaps(target: String) = backend.receivedLogs().flatMap { it.asJsonArray }.map { it.asJsonObject["event"].asJsonObject }
        .count { it["target"]?.asString == target }

    @Test
    fun tapsMarkNotificationsReadAndAnOrderOneOpensTheOrder() {
        val main = AppRunner.launchToMain()
        main.findViewById<View>(R.id.notification).performClick()
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Bảo trì", "Chờ thanh toán", "Đơn hàng đã giao")) })
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(AppRunner.idleUntil { tabs.getBadge(R.id.notification)?.number == 3 })

        // unread, read, read again
        for (title in listOf("Mã giảm giá", "Bảo trì", "Mã giảm giá")) {
            AccountScreens.tapText(main, title)
            assertTrue(title, AppRunner.idleUntil { tabs.getBadge(R.id.notification)?.number == unreadOnBackend() })
        }
        // the unread order one opens the order (whether before or after its mark-read answers; back, the badge shows it)
        AccountScreens.tapText(main, "Đơn hàng đã giao")
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.orderDetailFragment })

        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Bảo trì" in AppRunner.visibleTexts(main) })
        // the bottom bar, made anew with the tabs' view, shows the count as it is now
        fun badge() = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.notification)?.takeIf { it.isVisible }?.number ?: 0
        assertTrue(AppRunner.idleUntil { badge() == 1 && unreadOnBackend() == 1 })

        // an order waiting for payment: the inbox is read again from its first page, the row then read
        val inbox = AccountScreens.fragment(main, NotificationFragment::class.java)!!
        val shown = mutableListOf<List<Notification>>()
        inbox.notificationViewModel.notificationsLiveData.observeForever { shown.add(it) }
        assertTrue(shown.last().first { it.title == "Đơn hàng đã giao" }.image != null)
        AppRunner.tap(CartScreens.viewWithText(main.window.decorView, "Chờ thanh toán")!!)
        assertTrue(AppRunner.idleUntil { shown.any { it.isEmpty() } && shown.last().size == 6 && badge() == 0 })
        // the rows show that list once the adapter's diff, worked out off the main thread, is in and laid out
        val list = inbox.viewDataBinding.itemsList
        assertTrue(AppRunner.idleUntil { inbox.adapter.currentList == shown.last() && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested })
        val row = AppRunner.rowWithText(list, "Chờ thanh toán")!!
        assertEquals(main.getColor(R.color.colorWhite), (row.background as ColorDrawable).color)
        AppRunner.tap(main.findViewById(R.id.home))
        AppRunner.idleUntil(2) { false }
        assertEquals(unreadOnBackend(), badge())
        // the Category tap goes up after the Home tap's events
        main.findViewById<View>(R.id.category).performClick()
        assertTrue(AppRunner.idleUntil(60) { tabTaps("categoryButton") > 0 })
        assertEquals(1, tabTaps("homeButton"))
    }
}
