/*
 * Gson payload for a screen-view event; @Expose only matters when the Gson instance excludes
 * unexposed fields, and the nullable fields may be left unset.
 */
package app.analytics.events

import com.google.gson.annotations.Expose
import app.tracker.payload.EventBody

data class ScreenViewEventBody(
    @Expose var screenName: String = "",
    @Expose var referrer: String = "",
    @Expose var custom: List<Custom> = emptyList(),
    @Expose var sku: String? = null,
    @Expose var name: String? = null,
    @Expose var terminal: String? = null,
    @Expose var channel: String? = null
) : EventBody() {

    /**
     * One custom attribute as a name and value pair, both defaulting to empty strings.
     */
    data class Custom (
        @Expose var customAttr: String = "",
        @Expose var customValue: String = ""
    )
}
