package vn.synoren.android.brinonex.ui.main.productdetail

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rule of job 14: choosing another variant shows its price, and its stock decides what the cart takes. */
@RunWith(RobolectricTestRunner::class)
class VariantSelectionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun choosingTheOtherVolumeShowsItsPriceAndStock() {
        val main = AppRunner.launchToMain()
        ProductScreens.chooseHanoiWarehouse(main)
        val detail = ProductScreens.open(main, "100013", "Nước ngọt Coca-Cola lon 330ml")

        ProductScreens.viewsWithText(main.window.decorView, "1.5L").single().performClick()
        AppRunner.idleUntil { detail.viewModel.productLiveData.value?.sku == "100014" }
        AppRunner.idleUntil(2) { false }

        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), texts.contains(app.gson.CurrencyFormatter.formatCurrency(25000.0, true)))
        // The 1.5L bottle is out of stock in the Hà Nội stores, so none goes into the cart.
        ProductScreens.tapAddToCart(detail)
        assertEquals(0, ProductScreens.quantityInCart(detail, "100014"))
    }
}
