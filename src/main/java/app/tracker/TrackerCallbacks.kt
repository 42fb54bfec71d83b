/*
 * Callback contract for recording events and setting the user, client and app identifiers.
 */
package app.tracker

import app.tracker.payload.EventBody
import app.tracker.payload.EventIdentifier

interface TrackerCallbacks {

    fun track(identifier: EventIdentifier, body: EventBody)

    fun setUserId(id: String?)
    fun setClientId(id: String)
    fun setAppId(id: String)
}
