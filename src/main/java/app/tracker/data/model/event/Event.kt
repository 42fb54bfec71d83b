/*
 * Stored event row with a nullable id, a mutable signature and a JSON payload.
 */
package app.tracker.data.model.event

data class Event(
        val id: Long?,
        var signature: String,
        var jsonPayload: String
)
