/*
 * Callable wrapper that saves one tracked event through the tracker inside a coroutine. When debug
 * output is on, it prints the coroutine context with the event's id, name and creation time. Any
 * Throwable from saving is caught and printed rather than thrown to the calling scope.
 */
package app.tracker

import app.tracker.payload.TrackedEvent

import kotlinx.coroutines.CoroutineScope

class LogEventContinuation(private val tracker: TrackerClient, private val event: TrackedEvent) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val debug = "[${scope.coroutineContext}]logEventAsync.signature=${event.event.id},${event.event.eventName},${event.event.createdAt}"
            if (Debug.enabled) println("TRACKING: " + debug)
            tracker.saveEvent(event)
        } catch (e: Throwable) {
            val debug = "[${scope.coroutineContext}]logEventAsync"
            if (Debug.enabled) println("TRACKING-EXCEPTION at ${debug}: $e")
            e.printStackTrace()
        }
    }
}
