/*
 * Navigates the parent's cart fragment to the order info screen, passing the parent's products as
 * giftDetails of a new AppOrderInfoData.
 */
package app.cart

import app.config.GlobalDirections as MainDirections
import vn.synoren.android.brinonex.data.model.others.AppOrderInfoData

class OrderInfoSendAction(val parent: CartDialogAction) : () -> Unit {
    override fun invoke() {
        parent.fragment.navController.navigate(
            MainDirections.ActionGlobalOrderInfoFragment(
                AppOrderInfoData(giftDetails = parent.items)
            )
        )
    }
}
