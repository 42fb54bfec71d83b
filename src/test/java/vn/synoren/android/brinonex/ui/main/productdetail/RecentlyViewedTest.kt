/*
 * Chooses the Hà Nội area, then opens and leaves the detail screen of three products in turn.
 * Last, it waits for the home tab to show the recently viewed section.
 */
package vn.synoren.android.brinonex.ui.main.productdetail

import app.AppRunner
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeTest

/** Products whose detail was opened show under "Recently viewed" on the home tab (from three on). */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun viewedProductsShowOnHome() {
        val main = AppRunner.launchToMain()
        HomeTest.chooseWarehouse("Hà Nội")
        for (sku in listOf("100001", "100002", "100003")) {
            // The SKU is also passed as the name, since the test reads no product name.
            ProductScreens.open(main, sku, sku)
            // Back returns to home, and the idle lets that navigation finish before the next
            // product opens.
            main.onBackPressedDispatcher.onBackPressed()
            AppRunner.idleUntil(2) { false }
        }
        assertTrue(AppRunner.idleUntil { "Recently viewed" in AppRunner.visibleTexts(main) })
    }
}
