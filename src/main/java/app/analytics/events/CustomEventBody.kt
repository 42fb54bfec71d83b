/*
 * Describes a generic event by category, action, label, numeric value and property, plus an
 * optional nested payload; the class is open so it can be subclassed.
 */
package app.analytics.events

import app.tracker.payload.EventBody
import com.google.gson.annotations.Expose

open class CustomEventBody(
    @Expose
    var category: String = "",

    @Expose
    var action: String = "",

    @Expose
    var label: String = "",

    @Expose
    var value: Long = 0,

    @Expose
    var property: String = "",

    @Expose
    var payload: CustomEventPayload? = null,
) : EventBody() {

    /**
     * Schema-named payload whose data is carried as one plain string.
     */
    data class CustomEventPayload(
        @Expose
        var schemaName: String = "",

        @Expose
        var linkId: String = "",

        @Expose
        var data: String = "",
    )
}
