/*
 * Logs in through AccountSession, launches to the main screen, selects the account tab in the
 * bottom navigation, and waits until both the user's name and the point total show, then checks
 * the account rows.
 */
package app.account

import app.AppRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logged in, the account tab shows the user's name, point total and its rows. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun accountTabShowsNamePointsAndRows() {
        AccountSession.logIn()
        val main = AppRunner.launchToMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.account
        // 1200 + 350 + 800 granted, 500 spent in the seeded point transactions.
        val shown = AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("Nguyễn Văn An", "1.850")) }
        // The texts are read again after the wait, and each assertion uses the whole list as its
        // message, so a failure shows what was on screen.
        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), shown)
        // The rows are checked only after the name and total appear, so a slow load fails the
        // first assertion rather than this one.
        assertTrue(texts.toString(), texts.containsAll(listOf("Profile", "Point history", "My orders", "Address book", "Log out")))
    }
}
