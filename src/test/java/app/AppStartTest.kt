/*
 * Starts BackendServer once for the class, launches from the launcher intent through the splash to
 * BrinonexActivity, then checks the bottom menu's item count, its titles in order, and that two of
 * the titles are drawn on screen.
 */
package app

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.synoren.android.brinonex.ui.main.BrinonexActivity

/** The launcher start goes through the splash to the main screen with its five bottom tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // startBackend returns the server already started in this process, so classes run in
            // one process share it, and it sets the default zone so the clock reads 21:00.
            AppRunner.startBackend()
        }
    }

    @Test
    fun launcherReachesMainScreenWithFiveTabs() {
        val main: BrinonexActivity = AppRunner.launchToMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(5, tabs.size())
        // Titles are compared in menu order, so reordering the tabs fails this even when the set
        // of titles is unchanged.
        assertEquals(listOf("Home", "Category", "Cart", "Notifications", "Account"), (0 until 5).map { tabs.getItem(it).title.toString() })
        // containsAll tolerates any other visible texts, and visibleTexts skips views that are not
        // VISIBLE.
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf("Home", "Account")))
    }
}
