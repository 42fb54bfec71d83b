/*
 * Buffers tracked events in a local store and sends them to the server in batches as one JSON
 * array. saveEvent serializes each event into the store, trims the store once it is large, then
 * either waits and uploads or uploads at once. upload claims the isUploading flag and picks a
 * batch size; pushEventsFromDbToServer loads the batch and sends it; workOnResponse then deletes
 * the sent events, shrinks the batch on a 413, or keeps the events for a later try. Every exit
 * path must clear isUploading, or no later upload can start, and isOffline must be set false
 * before anything is sent.
 */
package app.tracker

import app.events.storage.EventStore
import app.network.api.UserLogsApi
import app.tracker.data.model.event.Event
import app.tracker.payload.ImportanceLevel
import app.tracker.payload.TrackedEvent
import app.tracker.prefs.IdentityStorage
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.delay
import retrofit2.Response

class TrackerClient(
    private val api: UserLogsApi,
    private val eventDao: EventStore,
    val appId: String,
    val deviceInfo: DeviceInfo
) {
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: IdentityStorage

    var sessionId: UUID? = null

    /**
     * Tells if the tracker currently is in limited batch mode
     */
    private var batchLimited = false

    /**
     * While true, upload() does nothing
     */
    var isOffline = true

    var lastEventTime: Long = -1

    var scheduledUploadTime: Long = -1

    /**
     * Last event id that has been sent to server
     */
    private var lastEventId: Long = -1

    /**
     * Holds uploading state, so that a new upload is performed only after uploading has ended
     */
    private val isUploading = AtomicBoolean(false)

    /**
     * Current batch size of events that is uploaded
     */
    private var batchSize = 50

    /**
     * Throws on malformed JSON; the caller catches this for each event separately.
     */
    private fun parsePayload(input: String): JsonElement {
        return JsonParser.parseString(input)
    }

    /**
     * Clears isUploading itself when the load is empty or anything throws; otherwise the flag is
     * left for workOnResponse to clear.
     */
    private suspend fun pushEventsFromDbToServer(maxBatchSize: Int) {
        try {
            val storedEvents = eventDao.loadEvents(maxBatchSize)

            "[${coroutineContext}]pushEventsFromDbToServer ${storedEvents.size} events".let { log ->
                if (Debug.enabled) println("TRACKING: $log")
            }

            // workOnResponse is never reached on this path, so the flag has to be released here.
            if (storedEvents.isEmpty()) {
                isUploading.getAndSet(false)
                return
            }

            // The id of the last loaded event is later passed to eventDao.delete; a null id
            // becomes -1.
            storedEvents.last().let {
                lastEventId = it.id ?: -1
            }

            // An event whose payload fails to parse is left out of the array, but it is still
            // covered by lastEventId.
            val payload = JsonArray().apply {
                storedEvents.forEach {
                    try {
                        val parsed = parsePayload(it.jsonPayload)
                        add(parsed)
                    } catch (pe: Exception) {
                        "[${coroutineContext}]pushEventsFromDbToServer.parsePayload ${pe.message}".let { log ->
                            if (Debug.enabled) println("TRACKING: $log")
                        }
                    }
                }
            }

            "[${coroutineContext}]pushEventsFromDbToServer ${storedEvents.size} events, signatures=${
                storedEvents.map { it.signature }
            }".let { log ->
                if (Debug.enabled) println("TRACKING: $log")
            }

            if (Debug.enabled) println("TRACKING-PAYLOAD: $payload")

            // A network failure throws here and is caught below, so the flag is released and the
            // stored events stay put.
            val response = api.sendUserLogs(payload)

            // WORK ON RESPONSE
            workOnResponse(response)
        } catch (e: Exception) {
            isUploading.getAndSet(false)
            "pushEventsFromDbToServer".let {
                if (Debug.enabled) println("TRACKING-EXCEPTION at [${coroutineContext}]$it: $e")
            }
            e.printStackTrace()
        }
    }

    suspend fun saveEvent(event: TrackedEvent) {
        try {
            "saveEvent=${event.event.eventName}".let {
                if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
            }

            // SAVE EVENT TO DATABASE
            addEventToDatabase(event)

            // The count is taken after the insert, so it includes the new event.
            val totalEventCount = eventDao.count()

            "saveEvent.getTotalEvent=${totalEventCount}".let {
                if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
            }

            // MAXIMUM 1000 EVENTS ARE SAVED
            if (totalEventCount >= 1000) {
                // Runs once the store holds 1000 or more events, passing the id that getMaxId(60)
                // returns to delete.
                val oldestId = eventDao.getMaxId(60)
                eventDao.delete(oldestId)
            }

            // The timeout is 5000 only for a CRITICAL event while no upload is running; in every
            // other case it is 0.
            val timeout = if ((event.importantLevel == ImportanceLevel.CRITICAL) && !isUploading.get()) {
                // CHECK IF NOT UPLOADING
                5000L
            } else {
                0L
            }

            // BUFFERING OR HAS REACHED BATCH LIMIT OF 10 EVENTS
            if (totalEventCount <= 10 && timeout == 0L) {
                // uploadLater delays in the caller's coroutine, so saveEvent does not return until
                // the delay and the upload have finished.
                uploadLater(if (timeout == 0L) 30000 else timeout)
            } else {
                upload()
            }
        } catch (e: Throwable) {
            "saveEvent".let {
                if (Debug.enabled) println("TRACKING-EXCEPTION at [${coroutineContext}]$it: $e")
            }
            e.printStackTrace()
        }
    }

    suspend fun upload() {
        "upload isOffline=${isOffline}".let {
            if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
        }

        // CHECK CONNECTIVITY
        if (isOffline) {
            return
        }

        try {
            // getAndSet(true) claims the flag atomically; if an upload already holds it, this call
            // does nothing and nothing is queued.
            if (!isUploading.getAndSet(true)) {
                // CAPTURE THE EVENT COUNT TO BE UPLOADED
                val count = eventDao.count()

                // This local value hides the field. Example: with 30 stored events and a field
                // value of 50, 30 events are sent.
                val batchSize = min(count, this.batchSize)

                "upload.uploading, ready to upload: ${count} events".let {
                    if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
                }

                // IF NOTHING TO UPLOAD
                if (batchSize <= 0) {
                    "upload.uploading stop: batchSize = $batchSize".let {
                        if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
                    }
                    isUploading.getAndSet(false)
                    return
                }

                try {
                    pushEventsFromDbToServer(batchSize)
                } catch (e: Exception) {
                    "upload.pushEventsFromDbToServer ${e.message}".let {
                        if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
                    }
                    e.printStackTrace()

                    // UPLOAD COULD NOT FINISH OR FAILED
                    isUploading.getAndSet(false)
                }
            }
        } catch (e: Throwable) {
            isUploading.getAndSet(false)
            "upload".let {
                if (Debug.enabled) println("TRACKING-EXCEPTION at [${coroutineContext}]$it: $e")
            }
            e.printStackTrace()
        }
    }

    /**
     * After the delay, upload still returns at once if the client is offline or another upload
     * holds the flag at that moment.
     */
    suspend fun uploadLater(delay: Long) {
        try {
            "uploadLater updateScheduled".let {
                if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
            }
            delay(delay)
            upload()
        } catch (e: Throwable) {
            "uploadLater".let {
                if (Debug.enabled) println("TRACKING-EXCEPTION at [${coroutineContext}]$it: $e")
            }
            e.printStackTrace()
        }
    }

    /**
     * Chooses what happens to the batch that was just sent, based on the HTTP status.
     */
    private suspend fun workOnResponse(response: Response<String>) {
        try {
            "workOnResponse=${response.code()}".let {
                if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
            }
            var unlockUploading = false

            // IF RESPONSE IS CORRECT OR NOT CORRECTED
            if (response.isSuccessful || (response.code() == 400)) {
                // DELETE EVENTS WHICH WERE SENT TO THE SERVER
                eventDao.delete(lastEventId)

                // The flag is released before the follow-up upload below, so that upload can claim
                // it.
                isUploading.getAndSet(false)

                // IF THERE ARE STILL EVENTS TO UPLOAD TO THE SERVER
                if (eventDao.count() >= 10) {
                    upload()
                    // SAVING THE LIMITED SIZE UNTIL IT UPLOADS IT SUCCESSFULLY
                } else {
                    // DISABLING LIMITED UPLOAD MODE
                    batchLimited = false
                    batchSize = 50
                }
            } else if (response.code() == 413) {
                // A 413 at batch size 1 means one event alone is too large, so it is deleted and
                // the size is reset before the halving below.
                if (batchLimited && batchSize == 1) {
                    // DROP EVENT BECAUSE A SINGLE EVENT IS TOO LARGE
                    eventDao.delete(lastEventId)
                    batchSize = 50
                }

                // TURNING ON BATCH LIMITED MODE
                batchLimited = true

                // NEXT BATCH ATTEMPT WILL BE LOWER
                batchSize = ceil(min(batchSize, eventDao.count()).toDouble() / 2).toInt().coerceAtLeast(1)

                // MAKE SURE TO RETRY THE EVENT NEXT TIME, DON'T DELETE IT
                unlockUploading = true
            } else {
                // ANY OTHER RESPONSE: KEEP THE EVENTS AND ALLOW A NEW UPLOAD
                unlockUploading = true
            }

            if (unlockUploading) {
                isUploading.getAndSet(false)
            }
            "workOnResponse end".let {
                if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
            }
        } catch (e: Throwable) {
            isUploading.getAndSet(false)
            "workOnResponse".let {
                if (Debug.enabled) println("TRACKING-EXCEPTION at [${coroutineContext}]$it: $e")
            }
            e.printStackTrace()
        }
    }

    /**
     * Any failure is logged and swallowed, so saveEvent goes on to count and upload even when the
     * insert fails.
     */
    private suspend fun addEventToDatabase(event: TrackedEvent) {
        try {
            ("addEventToDatabase" + ".signature=" +
                    "${event.event.id},${event.event.eventName},${event.event.createdAt}").let {
                if (Debug.enabled) println("TRACKING: [${coroutineContext}]$it")
            }

            val signature = "${event.event.id},${event.event.eventName},${event.event.createdAt}"
            // Only fields marked with Gson's @Expose are serialized, and a new Gson instance is
            // built on each call.
            val json = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(event)
            // ADD EVENT TO DATABASE
            eventDao.insert(
                Event(
                    id = null,
                    jsonPayload = json,
                    signature = signature
                )
            )
        } catch (e: Exception) {
            "addEventToDatabase".let {
                if (Debug.enabled) println("TRACKING-EXCEPTION at [${coroutineContext}]$it: $e")
            }
            e.printStackTrace()
        }
    }

}
