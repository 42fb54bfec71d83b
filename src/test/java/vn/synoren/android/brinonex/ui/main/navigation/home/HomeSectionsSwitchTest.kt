/*
 * Rewrites the Firebase stub seed so that only the banner and popular_brand entries of
 * remoteConfig HomeSections are enabled. For the length of the class, the firebase.seed system
 * property points at this rewritten copy. The test then checks that the home tab shows the banners
 * and the top brands but neither the best sellers nor the categories.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home

import app.AppRunner
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Remote Config HomeSections decides which sections the home tab builds. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class HomeSectionsSwitchTest {
    companion object {
        /** The seed with only the banners and the top brands switched on. */
        @BeforeClass
        @JvmStatic
        fun seedWithTwoSections() {
            AppRunner.startBackend()
            val seed = JsonParser.parseString(File("stubs/firebase/seed.json").readText()).asJsonObject
            val sections = JsonArray()
            for (section in seed.getAsJsonObject("remoteConfig").getAsJsonArray("HomeSections")) {
                val key = section.asJsonObject.get("key").asString
                // Each entry keeps its key but is rebuilt with only key and enabled, so any other
                // field the seed gives a section is dropped. For example, banner becomes enabled
                // true and any other key becomes false.
                sections.add(JsonObject().apply { addProperty("key", key); addProperty("enabled", key == "banner" || key == "popular_brand") })
            }
            seed.getAsJsonObject("remoteConfig").add("HomeSections", sections)
            // The copy goes to a temporary file that is deleted when the JVM exits, so
            // stubs/firebase/seed.json itself is never changed.
            val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
            System.setProperty("firebase.seed", file.path)
        }

        @AfterClass
        @JvmStatic
        fun defaultSeed() {
            // Cleared after the class, so later test classes in the same JVM get the default seed
            // again.
            System.clearProperty("firebase.seed")
        }
    }

    @Test
    fun onlyTheSwitchedOnSectionsShow() {
        val main = AppRunner.launchToMain()
        HomeTest.chooseWarehouse("Hà Nội")
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Top brands", "Vinamilk")) })
        // The banner section still holds three items, so turning the other sections off leaves its
        // content alone.
        assertEquals(3, HomeTest.bannerCarousel(main.window.decorView)!!.infiniteAdapter.realItemCount)
        val texts = AppRunner.visibleTexts(main)
        assertFalse(texts.contains("Best sellers this month"))
        assertFalse(texts.contains("Categories"))
    }
}
