/*
 * Logs in, puts one milk in the cart and taps the cart's payment button, then reads the main
 * navigation controller. It passes once order info is on top and carries its order data argument.
 */
package vn.synoren.android.brinonex.ui.main.navigation.cart

import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountSession
import com.lifeisblue.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A touch on the cart's footer button ("Make order") opens order info (which needs a logged-in user) with the order's data. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun makeOrderOpensOrderInfo() {
        // The login comes before the launch, so the session exists by the time the button is
        // tapped.
        AccountSession.logIn()
        val main = AppRunner.launchToMain()
        CartScreens.addFromHome(main, CartScreens.MILK)
        val cart = CartScreens.openCartTab(main)

        AppRunner.tap(cart.binding.root.findViewById(R.id.paymentButton))

        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        assertTrue(AppRunner.idleUntil { controller.currentDestination?.id == R.id.orderInfoFragment })
        // Only the presence of the appOrderInfoData key is checked, not its contents.
        assertTrue(controller.currentBackStackEntry?.arguments?.containsKey("appOrderInfoData") == true)
    }
}
