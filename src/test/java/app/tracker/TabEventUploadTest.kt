package app.tracker

import android.view.View
import app.AppRunner
import com.google.gson.JsonObject
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The home screen's view and a tap on a bottom tab are queued in Room and reach the stand-in's api/users/logs with the payload the code builds. */
@RunWith(RobolectricTestRunner::class)
class TabEventUploadTest {
    companion object {
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = AppRunner.startBackend()
        }
    }

    private fun received(): List<JsonObject> = backend.receivedLogs().flatMap { it.asJsonArray }.map { it.asJsonObject }

    @Test
    fun tabTapReachesTheBackend() {
        val main = AppRunner.launchToMain()
        main.findViewById<View>(R.id.category).performClick()
        // A queue of 10 events or fewer goes up 30 s after an event is saved.
        assertTrue(AppRunner.idleUntil(60) { received().any { it["event"].asJsonObject["target"]?.asString == "categoryButton" } })

        val tap = received().single { it["event"].asJsonObject["target"]?.asString == "categoryButton" }
        assertEquals("mobile.interactionContentEvent", tap["schemaName"].asString)
        val event = tap["event"].asJsonObject
        assertEquals(listOf("ContentEvent", "interactionContentEvent", "click", "tabBar", "homePage"),
            listOf("eventType", "eventName", "interaction", "name", "screenName").map { event[it].asString })
        assertEquals(listOf("your_app_id", "1.2.2.198", "3G/4G"),
            listOf(tap["appId"].asString, tap["clientVersion"].asString, tap["network"].asJsonObject["networkType"].asString))
        assertTrue(received().any { it["schemaName"].asString == "mobile.customEvent" })
        assertTrue(received().any { it["schemaName"].asString == "mobile.screenView" && it["event"].asJsonObject["screenName"].asString == "homePage" })
    }
}
