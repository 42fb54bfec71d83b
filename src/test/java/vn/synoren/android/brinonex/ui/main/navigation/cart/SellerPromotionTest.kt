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

/** Once a seller's lines reach its order promotion's minimum, the cart takes the promotion off the total; unticked, they total 0₫. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class SellerPromotionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }

        const val SOAP = "Nước rửa chén Sunlight chanh chai 750g"
    }

    @Test
    fun sellerOrderPromotionLowersTheTotal() {
        val main = AppRunner.launchToMain()
        CartScreens.addFromHome(main, SOAP, CartScreens.MILK)
        val cart = CartScreens.openCartTab(main)
        assertTrue(AppRunner.visibleTexts(main).contains("28.000₫"))

        // two soaps, 56.000: over the 50.000 of the seller's "10.000đ off" promotion
        cart.binding.recyclerView.findViewById<View>(R.id.btnPlus).performClick()
        assertTrue(AppRunner.idleUntil {
            AppRunner.visibleTexts(main).let { t -> t.containsAll(listOf("Cart (3)", "56.000₫", "46.000₫")) && t.any { it.endsWith(" 10.000₫ off") } }
        })

        // soaps unticked: their seller totals 0₫ (the promotion no longer applies), the order the milk and its shipping
        cart.binding.recyclerView.findViewById<View>(R.id.cart_product_checkbox).performClick()
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            AppRunner.visibleTexts(main).containsAll(listOf("0 of 2 selected", "0₫", "39.800₫"))
        })
    }
}
