/*
 * Fills the cart with one milk and the same combo twice, records the cart tab's visible texts,
 * ends the app's process and relaunches it. The relaunched cart tab must show exactly the recorded
 * texts.
 */
package vn.synoren.android.brinonex.ui.main.navigation.cart

import app.AppRunner
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart outlives the app's process; a combo added twice is one row of 2. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CartKeptTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun cartComesBackOnTheNextStart() {
        val main = AppRunner.launchToMain()
        CartScreens.addFromHome(main, CartScreens.MILK)
        // Both adds go to one combo, so the cart must merge them into one row rather than list
        // two.
        repeat(2) { CartScreens.addFromDetail(main, "100015", "Combo bữa sáng Vinamilk") }
        CartScreens.openCartTab(main)
        val cart = AppRunner.visibleTexts(main)
        // A single "Combo of 2 products" row, and 105.600₫ is two combos at the 52.800₫ each that
        // CartComboTest shows.
        assertTrue(cart.toString(), cart.count { it == "Combo of 2 products" } == 1 && "105.600₫" in cart)

        AppRunner.endProcess()
        val again = AppRunner.launchToMain()
        CartScreens.openCartTab(again)
        // The whole list is compared, so the restored cart must match in content and in order.
        assertTrue(AppRunner.visibleTexts(again).toString(), AppRunner.idleUntil { AppRunner.visibleTexts(again) == cart })
    }
}
