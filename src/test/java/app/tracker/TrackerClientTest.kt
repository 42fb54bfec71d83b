/*
 * Drives TrackerClient with an in-memory Room event store and a UserLogsApi object that records
 * each batch size before returning whatever reply currently holds. save stores one event through
 * the client, which can also upload the queue, while queue inserts events straight into the store
 * without starting an upload. Tests switch reply between calls so that uploads succeed, fail with
 * an HTTP code or throw, and then read posted and the store's count to see what went up and what
 * stayed.
 */
package app.tracker

import analytics.event.AnalyticsEvent
import android.app.Application
import androidx.room.Room
import app.analytics.events.InteractionEventBody
import app.network.api.UserLogsApi
import app.tracker.data.model.event.Event
import app.tracker.payload.TrackedEvent
import com.google.gson.JsonArray
import java.net.ConnectException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import vn.synoren.android.tracker.data.local.db.EventDatabase

/** The tracker's rules: events wait in Room, go up in batches, and stay queued when an upload fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerClientTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets queue and count run on the test thread.
     */
    private val store = Room.inMemoryDatabaseBuilder(app, EventDatabase::class.java).allowMainThreadQueries().build().eventDao()
    /** Sizes of the batches posted to api/users/logs, failed ones included. */
    private val posted = mutableListOf<Int>()
    /**
     * Tests swap this before a save to choose how the next upload ends.
     */
    private var reply: () -> Response<String> = { Response.success("ok") }
    private val api = object : UserLogsApi {
        override suspend fun sendUserLogs(body: JsonArray): Response<String> {
            posted.add(body.size())
            return reply()
        }
    }
    /**
     * Built with isOffline false, so the client attempts uploads.
     */
    private val client = TrackerClient(api, store, "your_app_id", DeviceInfo(app)).apply { isOffline = false }

    private fun save() = runBlocking { client.saveEvent(TrackedEvent(AnalyticsEvent.ContentInteractionEvent, InteractionEventBody(target = "t"))) }
    private fun queue(n: Int) = repeat(n) { store.insert(Event(null, "s$it", "{\"n\":$it}")) }

    @Test
    fun tenEventsWaitInRoomAndTheEleventhSendsThemAll() {
        // With 10 events or fewer the upload waits 30 s; the test stops waiting after 1 s.
        runBlocking { withTimeoutOrNull(1000) { client.saveEvent(TrackedEvent(AnalyticsEvent.ContentInteractionEvent, InteractionEventBody())) } }
        assertEquals(1, store.count())
        assertEquals(emptyList<Int>(), posted)
        queue(9)
        // 1 + 9 + this one = 11 events, past the 10 that wait, so all 11 go up in one post.
        save()
        assertEquals(listOf(11), posted)
        assertEquals(0, store.count())
    }

    @Test
    fun aLongQueueGoesInBatchesOfFifty() {
        queue(120)
        save()
        // 120 queued plus the saved one make 121: two batches of 50 and one of 21.
        assertEquals(listOf(50, 50, 21), posted)
        assertEquals(0, store.count())
    }

    @Test
    fun aBatchTooLargeIsHalved() {
        queue(20)
        reply = { Response.error(413, "".toResponseBody()) }
        save()
        reply = { Response.success("ok") }
        save()
        // The 413 on the 21-event batch leaves them queued; the next save brings 22, which go as
        // two halves of 11.
        assertEquals(listOf(21, 11, 11), posted)
        assertEquals(0, store.count())
    }

    @Test
    fun eventsStayQueuedWhileTheBackendFailsAndGoOnTheNextUpload() {
        queue(10)
        reply = { throw ConnectException("stand-in down") }
        save()
        reply = { Response.error(500, "".toResponseBody()) }
        save()
        // 10 queued plus two saves make 12, and neither failed upload removed any.
        assertEquals(12, store.count())
        reply = { Response.success("ok") }
        save()
        // Each failed save still posted its whole queue, 11 and then 12, and the third save sends
        // all 13.
        assertEquals(listOf(11, 12, 13), posted)
        assertEquals(0, store.count())
    }
}
