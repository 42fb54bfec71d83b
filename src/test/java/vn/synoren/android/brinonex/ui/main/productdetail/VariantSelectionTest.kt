package vn.synoren.android.brinonex.ui.main.productdetail

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Choosing another variant shows its price, and its stock decides what its button says and the cart takes. */
@Config(qualifiers = "h2400dp")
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
        // The 1.5L bottle is out of stock in the Hà Nội stores, so none goes into the cart.
        val detail = ProductScreens.open(main, "100014", "Nước ngọt Coca-Cola chai 1.5L")
        val footer = detail.viewDataBinding.footer
        assertEquals(listOf("Out of stock"), ProductScreens.texts(footer))
        ProductScreens.tapAddToCart(detail)
        assertEquals(0, ProductScreens.quantityInCart(detail, "100014"))

        // Its 330ml can is in stock: its price, "Add to cart", and a touch adds it.
        AppRunner.tap(ProductScreens.viewsWithText(main.window.decorView, "330ml").single())
        check(AppRunner.idleUntil { detail.viewModel.productLiveData.value?.sku == "100013" })
        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), texts.contains(app.gson.CurrencyFormatter.formatCurrency(10000.0, true)))
        assertEquals(listOf("Add to cart"), ProductScreens.texts(footer))
        AppRunner.tap(ProductScreens.viewsWithText(footer, "Add to cart").single())
        assertEquals(1, ProductScreens.quantityInCart(detail, "100013"))
    }
}
