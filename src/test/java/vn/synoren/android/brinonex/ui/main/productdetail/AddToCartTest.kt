/*
 * Opens the detail of product 100003, taps its footer button once, then checks the cart quantity
 * and the texts on screen.
 */
package vn.synoren.android.brinonex.ui.main.productdetail

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-to-cart button puts the product in the cart, the badge counts it and a snackbar offers the cart. */
@RunWith(RobolectricTestRunner::class)
class AddToCartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun addToCartPutsOneInTheCart() {
        val main = AppRunner.launchToMain()
        val detail = ProductScreens.open(main, "100003", "Sữa tươi TH true MILK ít đường 1L")
        // With a single footer child, tapAddToCart, which clicks the last visible child, can only
        // hit the add-to-cart button.
        assertEquals(1, detail.viewDataBinding.footer.childCount)

        ProductScreens.tapAddToCart(detail)

        assertEquals(1, ProductScreens.quantityInCart(detail, "100003"))
        val texts = AppRunner.visibleTexts(main)
        // containsAll ignores order and any other texts on the screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Added to cart", "VIEW CART", "1")))
    }
}
