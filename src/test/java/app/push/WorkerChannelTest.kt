/*
 * Sends three data pushes through one MessagingService and counts the WorkManager work each one
 * enqueued, looked up by a tag equal to the worker class's name. Work info queries return futures,
 * so the test first polls until all three pushes are accounted for and only then checks how they
 * split between the two workers.
 */
package app.push

import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.synoren.android.brinonex.ui.widget.notification.BrinonexNotification
import vn.synoren.android.framework.message.notification.DefaultWorker

/** data["channel"] picks the worker; "order" goes to BrinonexNotification, no channel or an unknown one to DefaultWorker. */
@RunWith(RobolectricTestRunner::class)
class WorkerChannelTest {
    @Test
    fun channelPicksTheWorker() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric names the process after the package but leaves applicationInfo.processName empty: name it, or WorkManager runs nothing.
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
        // One service instance takes all three messages.
        val service = Robolectric.buildService(MessagingService::class.java).get()
        // Every push carries a title; the given pairs are added after it in the data map.
        fun push(vararg data: Pair<String, String>) =
            service.onMessageReceived(RemoteMessage.Builder("shop@fcm.example").setData(mapOf("title" to "t", *data)).build())

        // The three pushes: channel order, no channel at all, and a channel with no worker of its
        // own.
        push("channel" to "order", "orderType" to "child", "orderId" to "MO-1001")
        push()
        push("channel" to "promotion")

        val workManager = WorkManager.getInstance(context)
        fun enqueued(worker: Class<*>) = workManager.getWorkInfosByTag(worker.name).get().size
        // Waiting for the total first keeps the per-worker checks from running before all the work
        // has been enqueued.
        assertTrue(AppRunner.idleUntil { enqueued(BrinonexNotification::class.java) + enqueued(DefaultWorker::class.java) == 3 })
        assertEquals(1, enqueued(BrinonexNotification::class.java))
        // Both the push without a channel and the promotion one go to DefaultWorker.
        assertEquals(2, enqueued(DefaultWorker::class.java))
    }
}
