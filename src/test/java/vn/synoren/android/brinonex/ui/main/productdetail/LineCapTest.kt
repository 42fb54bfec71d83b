/*
 * Puts one unit of product 100006 in the cart and raises that line to 99 through the cart helper.
 * It then taps add once more and expects the line to stay at 99 and the refusal message to show.
 */
package vn.synoren.android.brinonex.ui.main.productdetail

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cart line holds at most 99; one more is refused with a message. */
@RunWith(RobolectricTestRunner::class)
class LineCapTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun theHundredthUnitIsRefused() {
        val main = AppRunner.launchToMain()
        val detail = ProductScreens.open(main, "100006", "Nước khoáng La Vie chai 500ml")
        ProductScreens.tapAddToCart(detail)
        // The line id is taken from the cart after the first tap, because updateItemQuantity works
        // on a line id, not a SKU.
        val line = detail.viewModel.cartHelper.cartLiveData.value!!.items.first { it.sku == "100006" }
        detail.viewModel.cartHelper.updateItemQuantity(line.lineItemId, 99)
        // This wait's result is not checked. A line that never reached 99 fails the assertEquals
        // below.
        AppRunner.idleUntil { ProductScreens.quantityInCart(detail, "100006") == 99 }

        ProductScreens.tapAddToCart(detail)

        assertEquals(99, ProductScreens.quantityInCart(detail, "100006"))
        val texts = AppRunner.visibleTexts(main)
        assertTrue(texts.toString(), texts.contains("You cannot buy more of this product"))
    }
}
