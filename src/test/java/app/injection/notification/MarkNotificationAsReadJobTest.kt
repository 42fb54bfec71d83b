/*
 * Runs MarkNotificationAsReadJob over three notifications against an AppDataSource proxy whose
 * checkFavorite answer decides each outcome: success with true, success with false, or failure.
 * The view model's unread count is first loaded from a suspending getUnreadCount that resumes
 * through the main looper. Each job then runs in turn, and the test checks which rows became read
 * and that the count fell by exactly one.
 */
package app.injection.notification

import android.os.Handler
import android.os.Looper
import app.cart.quickbuy.Notification
import app.data.AppDataSource
import app.gson.Result2
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Only a mark-read call that succeeds with true marks the row read and lowers the unread count. */
@RunWith(RobolectricTestRunner::class)
class MarkNotificationAsReadJobTest {
    /** A data source whose mark-read answers true for 3, false for 4 and fails for 5; 3 unread; the list cannot load. */
    private val dataSource = Proxy.newProxyInstance(AppDataSource::class.java.classLoader, arrayOf(AppDataSource::class.java)) { _, method, args ->
        when (method.name) {
            "checkFavorite" -> when (args[0] as Long) {
                3L -> Result2.Success(true)
                4L -> Result2.Success(false)
                else -> Result2.Failure(IOException("offline"))
            }
            // Answers later, as the network does.
            "getUnreadCount" -> COROUTINE_SUSPENDED.also {
                // Returning COROUTINE_SUSPENDED from a proxied suspend function makes the caller
                // wait. The continuation, passed as the last argument, is resumed with 3 only when
                // the main looper runs the posted task.
                Handler(Looper.getMainLooper()).post { (args.last() as Continuation<Any?>).resume(Result2.Success(3)) }
            }
            "loadCategories" -> Result2.Failure(IOException("offline"))
            else -> null
        }
    } as AppDataSource

    @Test
    fun onlyASuccessfulTrueMarksReadAndLowersTheCount() {
        val viewModel = NotificationViewModel(dataSource)
        val rows = (3L..5L).map { Notification(id = it, title = "n$it") }
        viewModel.notificationsLiveData.value = rows
        // This read comes before idle(), so any load the getter starts has its posted resume run
        // by the idle below.
        viewModel.unreadNotificationCount
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, viewModel.unreadNotificationCount.value)

        // runBlocking runs the jobs in order; only row 3 gets true, so the count goes from 3 to 2
        // and rows 4 and 5 stay unread.
        runBlocking { rows.forEach { MarkNotificationAsReadJob(viewModel, it).run() } }

        assertEquals(listOf(true, false, false), viewModel.notificationsLiveData.value!!.map { it.isRead })
        assertEquals(2, viewModel.unreadNotificationCount.value)
    }
}
