package app.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.gson.buildIntent
import app.ui.base.AlertDialogBuilder
import com.lifeisblue.R
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

/**
 * The order list (orders tab [initialTab], -1 = default): the main back stack is popped to the tab
 * host first, so back from the list returns home rather than to the payment screens.
 */
fun Fragment.goToOrderList(initialTab: Int = -1) {
    val activity = activity ?: return
    val navController = androidx.navigation.Navigation.findNavController(activity, R.id.mainHostFragment)
    navController.popBackStack(R.id.navigation, false)
    navController.navigate(R.id.action_global_orderManagementFragment, android.os.Bundle().apply { putInt("initialTab", initialTab) })
}

/** The order could not be created: [retry] runs the creation again with [method]; "later" leaves the flow. */
fun Fragment.onCreateOrderFailedShouldRetry(method: Int, retry: (Int) -> Unit) {
    AlertDialogBuilder(context ?: return).showDialogWithButtons(
        R.string.common_information, R.string.payment_create_order_failed,
        R.string.common_retry, { _, _ -> retry(method) },
        R.string.common_later, { _, _ -> goBackToCart() }, cancelable = false
    )
}

/** The order could not be created after the last retry: back to the cart. */
fun Fragment.onCreateOrderFailedShouldExit() {
    AlertDialogBuilder(context ?: return).showDialogWithOk(
        R.string.common_information, R.string.payment_create_order_failed_exit,
        R.string.common_ok, { _, _ -> goBackToCart() }, false
    )
}

/**
 * The order exists but its payment request failed: [retryAction] tries the payment again with
 * [method]; [paymentCallback] gives up on this method for now.
 */
fun Fragment.onProcessPaymentFailedShouldRetry(method: Int, paymentCallback: () -> Unit, retryAction: (Int) -> Unit) {
    AlertDialogBuilder(context ?: return).showDialogWithButtons(
        R.string.common_information, R.string.payment_process_failed,
        R.string.common_retry, { _, _ -> retryAction(method) },
        R.string.common_later, { _, _ -> paymentCallback() }, cancelable = false
    )
}

/** The payment failed after the last retry: the order waits for payment in the order list. */
fun Fragment.onProcessPaymentFailedShouldExit() {
    AlertDialogBuilder(context ?: return).showDialogWithOk(
        R.string.common_information, R.string.payment_process_failed_exit,
        R.string.common_ok, { _, _ -> goToOrderList() }, false
    )
}

fun Fragment.onUnknownError() {
    AlertDialogBuilder(context ?: return).showDialogWithOk(
        R.string.common_information, R.string.common_error, R.string.common_ok, { _, _ -> }, true
    )
}

/**
 * Opens [bank]'s app with [qrContent] ("{mobile_app}://view?data=…"); [onOpened] runs once it is
 * started. A bank with no app ("#") or an app that is not installed opens the bank's store page.
 */
fun Fragment.openBankApp(bank: PaymentBank, qrContent: String?, onOpened: () -> Unit) {
    val intent = buildIntent(bank, qrContent ?: "")
    try {
        if (intent == null) throw ActivityNotFoundException(bank.mobile_app)
        startActivity(intent)
        onOpened()
    } catch (e: ActivityNotFoundException) {
        Timber.d(e)
        if (bank.`package`.isNotEmpty()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${bank.`package`}")))
            } catch (e2: ActivityNotFoundException) {
                Timber.d(e2)
            }
        }
    }
}

/** The amount rounded to two decimals (half up), as the payment requests send it. */
fun Double.roundToTwoDecimals(): Double = Math.round(this * 100) / 100.0

/** The name of payment method [paymentMethod] (1 COD … 7 TPay) as the result screens show it; "" for an unknown one. */
fun Fragment.getPaymentMethodString(paymentMethod: Int): String = when (paymentMethod) {
    1 -> getString(R.string.payment_method_cod)
    2 -> getString(R.string.payment_method_name_vnpay)
    3, 4 -> getString(R.string.payment_method_name_mobile)
    5 -> getString(R.string.payment_method_atm)
    6 -> getString(R.string.payment_method_visa)
    7 -> getString(R.string.common_tpay_payment_method)
    else -> ""
}
