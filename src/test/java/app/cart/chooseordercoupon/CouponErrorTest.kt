/*
 * Drives the app under Robolectric against a backend started once for the class. It opens the
 * coupon sheet with a single milk in the cart, then submits a code the order is too small for and
 * a code that does not exist, and checks the error text in the sheet after each. It then checks
 * that the same sheet instance is still open and that the cart's promotions did not gain
 * WELCOME10.
 */
package app.cart.chooseordercoupon

import android.view.View
import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens

/** A code the order is not eligible for, or one that does not exist, shows its error and applies nothing. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CouponErrorTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun ineligibleAndUnknownCodesShowTheirError() {
        val main = AppRunner.launchToMain()
        // one milk, 28.800: under WELCOME10's 100.000 minimum
        val sheet = CouponScreens.openCouponSheet(main, plus = 0)
        // The error is read from the binding's totalValue view, so the assertions below depend on
        // that view carrying the message.
        val error = sheet.viewDataBinding.totalValue
        val invalid = "This coupon is not valid"

        CouponScreens.apply(sheet, "WELCOME10")
        assertTrue(AppRunner.idleUntil { error.visibility == View.VISIBLE && error.text.toString() == invalid })

        CouponScreens.apply(sheet, "NOSUCHCODE")
        // Both codes are expected to give the identical message, so this check proves the error is
        // still visible after the second code, not that the message changed.
        assertTrue(AppRunner.idleUntil { error.visibility == View.VISIBLE && error.text.toString() == invalid })
        val cart = CartScreens.fragment(main)!!
        // Comparing with the instance opened above shows that the fragment under the
        // chooseOrderCoupon tag is still the original sheet, so a failed code did not close it.
        assertEquals(sheet, CouponScreens.sheet(cart))
        assertTrue(cart.viewModel.cartHelper.cartLiveData.value!!.promotions.none { it.coupon == "WELCOME10" })
    }
}
