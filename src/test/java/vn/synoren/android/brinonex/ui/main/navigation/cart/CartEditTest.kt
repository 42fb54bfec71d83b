/*
 * Runs the cart through its screens against the test backend: one milk line is added from the home
 * page, the cart tab is opened, then its + button and its checkbox are tapped. After each tap the
 * shown counts and money texts are checked, each check polled through AppRunner.idleUntil so the
 * screen has time to update first.
 */
package vn.synoren.android.brinonex.ui.main.navigation.cart

import android.view.View
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the cart, + raises the line and the totals; unticking the line takes it out of the totals. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CartEditTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun plusAndUntickUpdateTheTotals() {
        val main = AppRunner.launchToMain()
        CartScreens.addFromHome(main, CartScreens.MILK)
        val cart = CartScreens.openCartTab(main)
        val list = cart.binding.recyclerView
        // One milk costs 28.800₫; the 39.800₫ total is 28.800₫ plus the 11.000₫ shipping fee that
        // CartListTest finds on the same cart.
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf("1 of 1 selected", "28.800₫", "39.800₫")))

        list.findViewById<View>(R.id.btnPlus).performClick()
        assertTrue(AppRunner.idleUntil {
            // Two milks make 2 × 28.800₫ = 57.600₫, which must appear twice, and 57.600₫ + 11.000₫
            // shipping gives the 68.600₫ total.
            AppRunner.visibleTexts(main).let { it.containsAll(listOf("Cart (2)", "2 of 2 selected", "68.600₫")) && it.count { t -> t == "57.600₫" } == 2 }
        })

        // findViewById returns the first checkbox in the list, which with one line is the milk's.
        list.findViewById<View>(R.id.cart_product_checkbox).performClick()
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).containsAll(listOf("0 of 2 selected", "0₫")) })
    }
}
