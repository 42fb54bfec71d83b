/*
 * Picks Đà Nẵng in the warehouse picker and checks that the noodles show but the milk does not,
 * then taps Change, picks Hà Nội and checks that both show. shownTexts scrolls every horizontal
 * carousel to both ends, so products past the screen's edge still count.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home

import app.AppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chosen delivery area decides which products the home tab shows. */
@Config(qualifiers = "w2400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class ChooseWarehouseTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun choosingAWarehouseChangesTheProductsShown() {
        val main = AppRunner.launchToMain()
        val noodles = "Mì Hảo Hảo tôm chua cay gói 75g"
        val milk = "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L"
        HomeTest.chooseWarehouse("Đà Nẵng")
        assertTrue(AppRunner.idleUntil { HomeTest.shownTexts(main).containsAll(listOf("Giao hàng tại Đà Nẵng", noodles)) })
        // This check does not wait, because the wait above has already loaded the Đà Nẵng screen,
        // so the milk's absence is read from that same screen.
        assertFalse(HomeTest.shownTexts(main).contains(milk))

        HomeTest.viewWithText(main.window.decorView, "Change")!!.performClick()
        HomeTest.chooseWarehouse("Hà Nội")
        assertTrue(AppRunner.idleUntil { HomeTest.shownTexts(main).containsAll(listOf("Giao hàng tại Hà Nội", noodles, milk)) })
    }
}
