/*
 * Builds MessagingService with Robolectric and feeds it three data messages on the order channel,
 * one per orderType, each titled with its type. It then reads the posted notifications through the
 * NotificationManager shadow and maps them by title to the Intent their content PendingIntent
 * wraps. For each type it checks the target activity, the deep-link destination and where the
 * orderId travels. WorkManager has to be initialised before any message is handled.
 */
package vn.synoren.android.brinonex.ui.widget.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkManager
import app.push.MessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.AppRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.synoren.android.brinonex.ui.main.BrinonexActivity

/** orderType "market" opens orderWaitForPayFragment, "child" orderDetailFragment, anything else just the main screen; orderId goes along. */
@RunWith(RobolectricTestRunner::class)
class BrinonexNotificationTest {
    /** The extras in which NavDeepLinkBuilder names the destinations and their arguments. */
    private val DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds"
    private val DEEP_LINK_EXTRAS = "android-support-nav:controller:deepLinkExtras"

    @Test
    fun orderTypePicksTheDestination() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric names the process after the package but leaves applicationInfo.processName empty: name it, or WorkManager runs nothing.
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
        val service = Robolectric.buildService(MessagingService::class.java).get()
        // Each message's title equals its orderType, so each posted notification can be matched
        // back to its type by title.
        for (type in listOf("market", "child", "gift")) {
            service.onMessageReceived(RemoteMessage.Builder("shop@fcm.example").setData(mapOf(
                "channel" to "order", "title" to type, "orderType" to type, "orderId" to "MO-$type")).build())
        }
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Posting does not finish inside onMessageReceived, so the count is polled until all three
        // notifications are there.
        assertTrue(AppRunner.idleUntil { notifications.allNotifications.size == 3 })
        val posted = notifications.allNotifications
        // associate keeps the last entry for a repeated key, so the three titles have to differ;
        // savedIntent is the Intent inside the content PendingIntent.
        val taps: Map<String, Intent> = posted.associate { it.extras.getString("android.title")!! to shadowOf(it.contentIntent).savedIntent }

        for ((type, destination) in listOf("market" to R.id.orderWaitForPayFragment, "child" to R.id.orderDetailFragment)) {
            val tap = taps.getValue(type)
            assertEquals(BrinonexActivity::class.java.name, tap.component!!.className)
            // The destination id array holds the back stack that NavDeepLinkBuilder builds, with
            // the target last, so only the last entry is compared.
            assertEquals(destination, tap.getIntArrayExtra(DEEP_LINK_IDS)!!.last())
            // For a deep link, orderId travels inside the arguments bundle rather than as a plain
            // extra.
            assertEquals("MO-$type", tap.getBundleExtra(DEEP_LINK_EXTRAS)!!.getString("orderId"))
        }
        val other = taps.getValue("gift")
        assertEquals(BrinonexActivity::class.java.name, other.component!!.className)
        // Any other type gets no deep link at all. Its orderId comes as a plain string extra on
        // the activity Intent instead.
        assertNull(other.getIntArrayExtra(DEEP_LINK_IDS))
        assertEquals("MO-gift", other.getStringExtra("orderId"))
    }
}
