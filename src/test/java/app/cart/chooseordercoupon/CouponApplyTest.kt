package app.cart.chooseordercoupon

import app.AppRunner
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens

/** In the cart's coupon sheet, a valid code applies, closes the sheet and lowers the total. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CouponApplyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun validCodeAppliesAndLowersTheTotal() {
        val main = AppRunner.launchToMain()
        // four milks: 4 x 28.800 = 115.200, over WELCOME10's 100.000 minimum
        val sheet = CouponScreens.openCouponSheet(main, plus = 3)
        val cart = CartScreens.fragment(main)!!

        CouponScreens.apply(sheet, "welcome10")

        assertTrue(AppRunner.idleUntil { CouponScreens.sheet(cart) == null })
        // 10% off: the seller's 115.200 less 11.520 is 103.680; plus 11.000 shipping, 114.680 in all
        assertTrue(AppRunner.idleUntil {
            AppRunner.visibleTexts(main).containsAll(listOf("WELCOME10", "-11.520₫", "103.680₫", "114.680₫"))
        })
    }
}
