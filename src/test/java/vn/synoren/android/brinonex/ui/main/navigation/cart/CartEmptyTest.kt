/*
 * Checks a fresh cart with nothing added: once the tab opens, its title count, the empty message
 * and the shop button must be among the visible texts.
 */
package vn.synoren.android.brinonex.ui.main.navigation.cart

import app.AppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With nothing added, the cart tab shows its empty state and no order button. */
@RunWith(RobolectricTestRunner::class)
class CartEmptyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun emptyCartShowsItsEmptyState() {
        val main = AppRunner.launchToMain()

        CartScreens.openCartTab(main)

        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Cart (0)", "Your cart is empty", "SHOP NOW")))
        // The order button's text must be absent from every visible view, not only from the list.
        assertFalse(texts.toString(), texts.contains("Make order"))
    }
}
