/*
 * Logs in with a phone number that has no saved address and opens checkout. Tapping Pay must bring
 * up the add-address prompt, and the prompt's positive button must lead to the shipping detail
 * form, recognised by its default-address option.
 */
package vn.synoren.android.brinonex.ui.main.navigation.orderinfo

import android.content.DialogInterface
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.login.LoginScreens
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens

/** A user without a saved address is asked for one on a touch on "Pay", and "Add address" opens the address form. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class OrderInfoNoAddressTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun payWithoutAddressAsksForOne() {
        // shown is Pay because the default would wait for an address line that this user does not
        // have.
        val main = OrderInfoScreens.open(phone = "0987000111", shown = "Pay")

        AppRunner.tap(CartScreens.viewWithText(main.window.decorView, "Pay")!!)
        assertEquals("Add a shipping address to place the order.", LoginScreens.dialogMessage())
        LoginScreens.tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        check(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.shippingDetailFragment })
        check(AppRunner.idleUntil { "Set as default address" in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
    }
}
