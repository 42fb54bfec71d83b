package vn.synoren.android.brinonex.ui.main.productdetail

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product tile opens the detail screen with price, images, description and specifications. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun productTileOpensDetailWithPriceImagesDescriptionAndSpecifications() {
        val main = AppRunner.launchToMain()
        val detail = ProductScreens.open(main, "100013", "Nước ngọt Coca-Cola lon 330ml")

        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), texts.contains("Nước ngọt Coca-Cola lon 330ml"))
        assertTrue(texts.toString(), texts.contains(app.gson.CurrencyFormatter.formatCurrency(10000.0, true)))
        assertTrue(texts.toString(), texts.any { it.contains("Nước ngọt có ga Coca-Cola, lon 330ml.") })
        assertTrue(texts.toString(), texts.containsAll(listOf("Dung tích", "330ml")))
        // In stock in both Hà Nội stores, so the one warehouse is named once.
        assertTrue(texts.toString(), texts.contains("Ships from  Hà Nội"))
        assertEquals(2, detail.viewModel.productLiveData.value!!.images.size)
    }
}
