package vn.synoren.android.brinonex.ui.main.navigation.cart

import app.AppRunner
import app.account.AccountSession
import app.cart.summary.ComboDetailFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.productdetail.ProductScreens

/** A combo in the cart is one row of its seller, counted in the seller's total and points, that opens its products. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CartComboTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun comboIsOneRowOfItsSeller() {
        AccountSession.logIn()
        val main = AppRunner.launchToMain()
        CartScreens.addFromHome(main, SellerPromotionTest.SOAP)
        CartScreens.addFromDetail(main, "100015", "Combo bữa sáng Vinamilk")
        val cart = CartScreens.openCartTab(main)

        // Brinonex Mart holds the combo's row, counted in its total (52.800₫, its products' prices, also the row's price)
        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Combo bữa sáng Vinamilk", "Combo of 2 products")))
        assertTrue(texts.toString(), texts.count { it == "1 of 1 selected" } == 2 && texts.count { it == "52.800₫" } == 2)

        CartScreens.viewWithText(cart.binding.root, "Combo of 2 products")!!.performClick()
        val sheet = { cart.childFragmentManager.findFragmentByTag("ComboDetailBottomSheet") as? ComboDetailFragment }
        val products = { sheet()?.dialog?.window?.decorView?.let { ProductScreens.texts(it) }.orEmpty() }
        assertTrue(AppRunner.idleUntil { products().any { it.endsWith("Sữa chua ăn Vinamilk có đường lốc 4 hộp 100g") } && "52.800₫" in products() })
        sheet()!!.dismiss()

        // checkout: the combo's seller earns its points
        CartScreens.viewWithText(cart.binding.root, "Make order")!!.performClick()
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "Earn 52 points" in AppRunner.visibleTexts(main) })
    }
}
