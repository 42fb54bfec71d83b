package vn.synoren.android.brinonex.ui.main.navigation.pointhistory

import app.AppRunner
import app.account.AccountScreens
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The point history row lists the total and the seeded order transactions, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PointHistoryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun pointHistoryListsTheOrderTransactions() {
        val main = AccountScreens.openAccountTab()
        AccountScreens.tapText(main, "Point history")
        // The screen asks for the "Order" transactions only: 1200, 350 and 800 granted; the total counts the 500 spent too.
        val rows = listOf("+ 800", "+ 350", "+ 1.200")
        val shown = AppRunner.idleUntil(60) { AppRunner.visibleTexts(main).containsAll(rows + "1.850") }
        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), shown)
        assertTrue(texts.toString(), texts.indexOf("+ 800") < texts.indexOf("+ 350") && texts.indexOf("+ 350") < texts.indexOf("+ 1.200"))
        assertTrue(texts.toString(), texts.any { "ORD-24040512" in it } && texts.none { "ORD-24041003" in it })
    }
}
