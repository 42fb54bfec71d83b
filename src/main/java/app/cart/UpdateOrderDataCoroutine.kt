/*
 * Suspends while the main view model updates order data, setting the cart loading state to Done
 * before the update and to Cancelled after it. If the update reports a change and the fragment has
 * a context, an OK dialog opens whose button runs DialogDismissAction. Otherwise refreshAction
 * runs after 100 ms.
 */
package app.cart

import app.gson.PaymentState
import app.ui.base.AlertDialogBuilder
import com.lifeisblue.R
import kotlinx.coroutines.delay
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment

suspend fun updateOrderData(
    fragment: CartFragment,
    refreshAction: () -> Unit
) {
    fragment.viewModel.setLoadingState(PaymentState.Done)
    val changed = fragment.mainViewModel.updateOrderData()
    fragment.viewModel.setLoadingState(PaymentState.Cancelled)
    if (changed) {
        fragment.context?.let {
            AlertDialogBuilder(it).showDialogWithOk(
                R.string.common_information,
                R.string.cart_notify_updated,
                R.string.common_order_change_back_to_cart,
                positiveButtonAction = DialogDismissAction(
                    fragment
                ),
                false
            )
        }
    } else {
        delay(100L)
        refreshAction.invoke()
    }
    // Reached on both branches, once the dialog is shown or the refresh returns.
    fragment.viewModel.cartHelper.hideLoading()
}
