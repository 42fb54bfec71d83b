/*
 * Checks ScreenEventTracker against a TrackerCallbacks stub that records each tracked screen event
 * as one string, then compares the whole recorded sequence, in order, with the expected strings.
 */
package analytics.event

import app.analytics.events.ScreenViewEventBody
import app.tracker.TrackerCallbacks
import app.tracker.payload.EventBody
import app.tracker.payload.EventIdentifier
import org.junit.Assert.assertEquals
import org.junit.Test

/** Screen events: a new screen sends the old one's exit and its own enter, with the screen before as referrer. */
class ScreenEventTrackerTest {
    /**
     * Each entry reads "<event name> <screen> <- <referrer>", so an empty referrer leaves the
     * entry ending in "<- ".
     */
    private val sent = mutableListOf<String>()
    private val tracker = ScreenEventTracker(object : TrackerCallbacks {
        override fun track(identifier: EventIdentifier, body: EventBody) {
            // The cast assumes every body sent here is a ScreenViewEventBody; any other body fails
            // the test with a ClassCastException.
            val screen = body as ScreenViewEventBody
            sent.add("${identifier.name} ${screen.screenName} <- ${screen.referrer}")
        }
        // The id setters do nothing, so only track calls show up in the recorded list.
        override fun setUserId(id: String?) {}
        override fun setClientId(id: String) {}
        override fun setAppId(id: String) {}
    })

    @Test
    fun aNewScreenExitsTheOldOneAndRepeatsOrBlankNamesSendNothing() {
        tracker.trackScreen("homePage")
        tracker.trackScreen("homePage")
        tracker.trackScreen("")
        tracker.trackScreen("category")
        // The first call adds the homePage enter with an empty referrer; the repeat and the blank
        // name add nothing; category adds homePage's exit and then its own enter, referred from
        // homePage.
        assertEquals(listOf("enterScreen homePage <- ", "exitScreen homePage <- ", "enterScreen category <- homePage"), sent)
    }
}
