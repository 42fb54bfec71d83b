/*
 * Opens checkout, taps "Pay" and waits until payment selection is the destination with "Cash on
 * delivery" listed, failing with the visible texts otherwise. Tests start their payment from the
 * activity it returns.
 */
package vn.synoren.android.brinonex.ui.main.payment

import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.BrinonexActivity
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens

/** Payment as a person reaches it: checkout with milk in the cart, then "Pay". */
object PaymentScreens {
    fun openSelection(): BrinonexActivity {
        val main = OrderInfoScreens.open()
        AccountScreens.tapText(main, "Pay")
        check(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.paymentSelectionFragment && "Cash on delivery" in AppRunner.visibleTexts(main) }) {
            "no payment selection: ${AppRunner.visibleTexts(main)}"
        }
        return main
    }
}
