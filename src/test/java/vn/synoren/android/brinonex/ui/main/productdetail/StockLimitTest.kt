/*
 * Chooses the Hà Nội warehouse and taps add-to-cart on product 100013 more times than its stock
 * allows. It then checks the cart quantity and the text of the latest toast.
 */
package vn.synoren.android.brinonex.ui.main.productdetail

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart never takes more than the chosen warehouse stocks, and says how many are left. */
@RunWith(RobolectricTestRunner::class)
class StockLimitTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun addingBeyondWarehouseStockStopsAtTheStock() {
        val main = AppRunner.launchToMain()
        ProductScreens.chooseHanoiWarehouse(main)
        // 100013 has 3 + 2 units in the Hà Nội stores.
        val detail = ProductScreens.open(main, "100013", "Nước ngọt Coca-Cola lon 330ml")

        // Six taps is one more than the 3 + 2 = 5 units, so the sixth tap must be refused.
        repeat(6) { ProductScreens.tapAddToCart(detail) }

        assertEquals(5, ProductScreens.quantityInCart(detail, "100013"))
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()!!.view!!
        // The toast's layout is data-bound, and running its pending bindings fills in its text
        // before it is read. If no binding is found, the call is skipped.
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(toast)?.executePendingBindings()
        assertTrue(ProductScreens.texts(toast).toString(), ProductScreens.texts(toast).contains("Only 5 left in stock"))
    }
}
