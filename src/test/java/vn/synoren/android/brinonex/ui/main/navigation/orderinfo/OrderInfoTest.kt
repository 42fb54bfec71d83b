package vn.synoren.android.brinonex.ui.main.navigation.orderinfo

import app.AppRunner
import app.account.AccountSession
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens

/** Logged in with milk in the cart, "Make order" shows the address, the items by seller, fees, points and total. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class OrderInfoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun checkoutShowsAddressItemsAndTotal() {
        AccountSession.logIn()
        val main = AppRunner.launchToMain()
        CartScreens.addFromHome(main, CartScreens.MILK)
        val cart = CartScreens.openCartTab(main)
        CartScreens.viewWithText(cart.binding.root, "Make order")!!.performClick()

        // the default address of the seed, the product by its seller, and the pay button
        val shown = AppRunner.idleUntil { "12 Phố Hàng Bún" in AppRunner.visibleTexts(main).joinToString("\n") }
        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), shown)
        assertTrue(texts.toString(), "Nguyễn Văn An" in texts && "Brinonex Mart" in texts && CartScreens.MILK in texts)
        // the seller's shipping fee, the points the order earns (pre_calculate_point) and the total to pay
        assertTrue(texts.toString(), "11.000₫" in texts && "Earn 28 points" in texts && "39.800₫" in texts && "Pay" in texts)
    }
}
