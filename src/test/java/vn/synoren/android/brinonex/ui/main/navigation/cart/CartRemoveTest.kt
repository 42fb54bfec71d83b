/*
 * Adds products of two sellers, checks both sellers' groups and the total, then taps the soap's
 * delete icon. The soap and its seller's group must disappear, leaving the milk, its count and its
 * total.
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

/** Two sellers' products are listed by seller; the delete icon removes a line and its seller's group. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CartRemoveTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }

        /**
         * Same text as SellerPromotionTest.SOAP, a product of a seller other than the milk's.
         */
        const val SOAP = "Nước rửa chén Sunlight chanh chai 750g"
    }

    @Test
    fun deleteRemovesTheLine() {
        val main = AppRunner.launchToMain()
        CartScreens.addFromHome(main, CartScreens.MILK, SOAP)
        val cart = CartScreens.openCartTab(main)
        // 67.800₫ equals 28.800₫ milk + 28.000₫ soap + one 11.000₫ shipping fee, the amounts the
        // other cart tests show.
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf("Brinonex Mart", "Brinonex Tech", SOAP, "67.800₫")))

        val row = CartScreens.viewWithText(cart.binding.recyclerView, SOAP)!!
        var v: View = row
        // Climbs from the soap's text up its parents to the first one holding a delete icon, so
        // the icon tapped is in the soap's row; if none is found, the cast throws once the walk
        // passes the top view.
        while (v.findViewById<View>(R.id.cartItemDelete) == null) v = v.parent as View
        v.findViewById<View>(R.id.cartItemDelete).performClick()
        // With its only line gone, the second seller's header must go as well.
        assertTrue(AppRunner.idleUntil { AppRunner.visibleTexts(main).let { !it.contains(SOAP) && !it.contains("Brinonex Tech") } })
        // 39.800₫ is the milk's 28.800₫ plus 11.000₫ shipping, as in CartEditTest.
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf("Cart (1)", CartScreens.MILK, "39.800₫")))
    }
}
