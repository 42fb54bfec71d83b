/*
 * Base class for event payloads. Each instance starts with a random UUID id and a creation time in
 * Unix seconds, and withIdentifier later fills in its type and name.
 */
package app.tracker.payload

import com.google.gson.annotations.Expose

import java.util.Date
import java.util.UUID

@Suppress("unused")
abstract class EventBody {

    @Expose
    var eventType: String = ""

    @Expose
    var eventName: String = ""

    @Expose
    var id: String = UUID.randomUUID().toString()

    @Expose
    var createdAt: Long = (Date().time / 1000)

    @Expose
    var viewId: String = ""

    /**
     * Mutates and returns this same instance, so the call can be chained.
     */
    fun withIdentifier(identifier: EventIdentifier): EventBody {
        this.eventType = identifier.type
        this.eventName = identifier.name
        return this
    }
}
