/*
 * Picks Hà Nội and finds the milk's home tile. It then taps the tile's add button, its plus and
 * its minus, and after each tap waits for the cart held by the home view model to show the
 * expected quantity of SKU 100001: 1, then 2, then 1.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home

import android.view.View
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From a list: a home tile's add button puts the product in the cart, then its + and − change the line. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class QuickBuyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun addPlusAndMinusChangeTheCart() {
        val main = AppRunner.launchToMain()
        HomeTest.chooseWarehouse("Hà Nội")
        val name = "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L"
        // Walks up from the product name's text view to the first ancestor that holds an
        // add-to-cart button. The tile is found afresh on every call, so a rebound tile still
        // matches, and the result is null while the name is not shown.
        fun tile(): View? {
            var v = HomeTest.viewWithText(main.window.decorView, name)
            while (v != null && v.findViewById<View>(R.id.btnAddToCart) == null) v = v.parent as? View
            return v
        }
        val cart = HomeTest.homeFragment(main)!!.homeViewModel.cartHelper
        // Sums every cart line with this SKU, so split lines still count; the result is 0 while
        // the cart has not loaded.
        fun quantity() = cart.cartLiveData.value?.items?.filter { it.sku == "100001" }?.sumOf { it.quantity } ?: 0
        check(AppRunner.idleUntil { tile() != null })

        tile()!!.findViewById<View>(R.id.btnAddToCart).performClick()
        // The tile must also show its quantity controller, which is the part that the plus and
        // minus taps below act on.
        assertTrue(AppRunner.idleUntil { quantity() == 1 && tile()?.findViewById<View>(R.id.quantityController)?.visibility == View.VISIBLE })
        tile()!!.findViewById<View>(R.id.btnPlus).performClick()
        assertTrue(AppRunner.idleUntil { quantity() == 2 })
        tile()!!.findViewById<View>(R.id.btnMinus).performClick()
        assertTrue(AppRunner.idleUntil { quantity() == 1 })
    }
}
