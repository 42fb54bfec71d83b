/*
 * Loads combo 100015 on the detail screen and shows its breakdown sheet directly from the loaded
 * product, with no tap. It then reads the texts of the sheet's dialog window.
 */
package vn.synoren.android.brinonex.ui.main.productdetail

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A combo opens its breakdown, one row per product it holds. */
@RunWith(RobolectricTestRunner::class)
class ComboDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun comboOpensItsBreakdown() {
        val main = AppRunner.launchToMain()
        val detail = ProductScreens.open(main, "100015", "Combo bữa sáng Vinamilk")
        val combo = detail.viewModel.productLiveData.value!!

        // The sheet is shown on the detail fragment's child fragment manager, so it is attached to
        // the detail screen.
        val sheet = app.cart.summary.ComboDetailFragment.newInstance(combo, false)
        sheet.show(detail.childFragmentManager, "combo")
        // The condition is never true, so the call only gives the sheet time to lay out before its
        // texts are read.
        AppRunner.idleUntil(5) { false }

        // The sheet draws in its own dialog window, so its texts come from that window's decor
        // view and not the activity's.
        val texts = ProductScreens.texts(sheet.requireDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.contains("Combo bữa sáng Vinamilk"))
        assertTrue(texts.toString(), texts.none { it.contains("NaN") })
        assertTrue(texts.toString(), texts.any { it.contains("Sữa tươi tiệt trùng Vinamilk") })
        // The yogurt row begins with its count in the combo, here 1.
        assertTrue(texts.toString(), texts.any { it.startsWith("1x Sữa chua ăn Vinamilk") })
    }
}
