/*
 * Adds one milk from the home page, opens the cart tab and checks what it lists: the product's
 * name, the shipping fee line, and a quantity of 1 in the milk's own row.
 */
package vn.synoren.android.brinonex.ui.main.navigation.cart

import android.widget.TextView
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart tab lists what was added, by seller, with the line's quantity and price and the order total. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CartListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun cartTabListsTheAddedProductWithTotals() {
        val main = AppRunner.launchToMain()
        CartScreens.addFromHome(main, CartScreens.MILK)

        val cart = CartScreens.openCartTab(main)

        val texts = AppRunner.visibleTexts(main)
        // Prints the visible texts to the test output, for reading when an assertion fails.
        println("CART TEXTS: $texts")
        assertTrue(texts.toString(), texts.contains(CartScreens.MILK))
        assertTrue(texts.toString(), texts.contains("Shipping fee 11.000₫"))
        // The quantity view is looked up inside the milk's row, found by its text, so another
        // row's quantity cannot match.
        val quantity = AppRunner.rowWithText(cart.binding.root, CartScreens.MILK)!!.findViewById<TextView>(R.id.tvQuantity)
        // The width check makes sure the quantity was laid out with some size, not only given its
        // text.
        assertTrue("${quantity.text} ${quantity.width}px", quantity.text == "1" && quantity.width > 0)
    }
}
