/*
 * Counts the notifications whose is_read is false in the backend stub's notifications.json,
 * launches to the main screen and waits until the notification tab's badge shows that same number.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home

import app.AppRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** From the start, the notification tab carries the number of unread notifications seeded in the backend. */
@RunWith(RobolectricTestRunner::class)
class UnreadBadgeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun notificationTabShowsTheUnreadCount() {
        // The count is read from the seed file rather than written as a number, so the test
        // follows any edit to the seed.
        val seeded = JsonParser.parseString(File("stubs/server/data/notifications.json").readText()).asJsonObject
            .getAsJsonArray("notifications").count { !it.asJsonObject.get("is_read").asBoolean }
        val main = AppRunner.launchToMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // A missing badge reads as no match, so the wait continues until one appears.
        assertTrue(AppRunner.idleUntil { tabs.getBadge(R.id.notification)?.number == seeded })
    }
}
