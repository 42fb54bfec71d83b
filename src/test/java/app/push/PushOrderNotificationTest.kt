/*
 * Follows a data push from MessagingService to a posted notification and then to the screen its
 * tap opens. The message is delivered by calling onMessageReceived on a service Robolectric built,
 * and the notification is posted through WorkManager work, so the test polls the shadow
 * NotificationManager. The notification's content PendingIntent is unwrapped to its saved Intent,
 * which launches a fresh BrinonexActivity whose NavController must reach the wait-for-payment
 * destination with the pushed orderId.
 */
package app.push

import android.app.NotificationManager
import android.content.Context
import androidx.navigation.Navigation
import androidx.work.Configuration
import androidx.work.WorkManager
import app.AppRunner
import com.google.firebase.messaging.RemoteMessage
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.synoren.android.brinonex.ui.main.BrinonexActivity

/** A push message about a market order posts a notification; its tap opens that order's waiting-for-payment screen. */
@RunWith(RobolectricTestRunner::class)
class PushOrderNotificationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun marketOrderPushOpensTheOrderWaitingForPayment() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric names the process after the package but leaves applicationInfo.processName empty: name it, or WorkManager runs nothing.
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
        // The app is launched to its main screen before the push is delivered.
        AppRunner.launchToMain()

        val message = RemoteMessage.Builder("shop@fcm.example").setData(mapOf(
            "channel" to "order", "title" to "Chờ thanh toán", "body" to "Đơn hàng MO-1002 đang chờ thanh toán.",
            "orderType" to "market", "orderId" to "MO-1002")).build()
        // onMessageReceived is called directly; get() returns the service instance without running
        // its create step.
        Robolectric.buildService(MessagingService::class.java).get().onMessageReceived(message)

        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification is posted only after the enqueued work runs, so the test idles until
        // one appears.
        assertTrue(AppRunner.idleUntil { notifications.allNotifications.isNotEmpty() })
        // single() fails the test if the push posted more than one notification.
        val posted = notifications.allNotifications.single()
        // savedIntent is the Intent the PendingIntent was built from, which the shadow keeps for
        // inspection.
        val tap = shadowOf(posted.contentIntent).savedIntent

        val opened = Robolectric.buildActivity(BrinonexActivity::class.java, tap).setup().get()
        val controller = Navigation.findNavController(opened, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.orderWaitForPayFragment })
        // The orderId argument is read as a String and must equal the value the push carried.
        assertEquals("MO-1002", controller.currentBackStackEntry!!.arguments!!.getString("orderId"))
    }
}
