package app

import android.content.DialogInterface
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** When Remote Config forces an update of this version, the splash shows the update dialog with no Skip. */
@RunWith(RobolectricTestRunner::class)
class VersionGateTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun forcedSeed() {
            AppRunner.startBackend()
            // The path is relative, so it resolves against the directory the tests run from.
            val seed = JsonParser.parseString(File("stubs/firebase/seed.json").readText()).asJsonObject
            val versions = seed.getAsJsonObject("remoteConfig").getAsJsonArray("AppVersions")
            // The entry still carries a btnSkip label, so the test checks that the negative button
            // is hidden rather than merely unlabelled.
            versions.add(JsonObject().apply {
                addProperty("version", "1.2.2.198")
                addProperty("forceUpdate", true)
                addProperty("messageTitle", "Update required")
                addProperty("message", "This version is no longer supported.")
                addProperty("btnUpdateNow", "Update")
                addProperty("btnSkip", "Later")
            })
            // The seed on disk stays unchanged; only the temporary copy carries the extra entry,
            // and it is deleted when the JVM exits.
            val file = File.createTempFile("seed-forced", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
            // Set in @BeforeClass, so the property is in place before launchSplash starts any
            // activity.
            System.setProperty("firebase.seed", file.path)
        }
    }

    @Test
    fun forcedUpdateShowsDialogWithoutSkip() {
        val splash = AppRunner.launchSplash()
        // idleUntil gives up after 30 seconds and returns false, so a missing dialog fails here
        // instead of hanging.
        assertTrue(AppRunner.idleUntil { ShadowDialog.getLatestDialog() != null })
        // The cast fails if the latest dialog is not an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        // No next started activity means the splash stayed at the dialog and did not hand on to
        // the main screen.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
