/*
 * Waits for an online or QR payment to be confirmed through the Firebase database, then records
 * and publishes the outcome for the order. It first marks the view model as in a QR payment with a
 * fresh order code. It then has the Firebase manager watch the payment path until a child's
 * transaction id matches a code from the shared responses, or until runWithRetry ends some other
 * way. After that it resets the flag and code. The result, either a payment record or an
 * exception, is mapped to a tracking event and a success, timeout or error state, and then payment
 * data is cleared.
 */
package app.payment.base

import app.gson.Result2
import app.gson.PaymentState.PaymentAction
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseException
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.synoren.android.brinonex.data.manager.firebase.FirebaseMgr
import vn.synoren.android.brinonex.data.model.db.OrderQrPayment

class WaitOnlinePayment(private val viewModel: BasePaymentViewModel<*>, private val requestCode: Int) {

    suspend operator fun invoke() {
        // Set before waiting because shouldRetry below reads this flag while the watch runs.
        viewModel.isQrPayment = true
        // Each call gets a new random code. It is passed to runWithRetry together with the path,
        // and is blanked again once the wait ends.
        viewModel.qrOrderCode = UUID.randomUUID().toString()
        // Yields Success with the payment the task returned, or Failure with the exception that
        // ended the wait. The timeout of 300000 ms is five minutes.
        val onlinePaymentResult =
            viewModel.dataManager.getFirebaseManager()
                .runWithRetry(
                    viewModel.qrPaymentPath,
                    viewModel.qrOrderCode,
                    task = { snapshot: DataSnapshot? ->
                        var decision: FirebaseMgr.Decision<OrderQrPayment> = FirebaseMgr.Decision.Continue
                        if (snapshot != null && snapshot.exists()) {
                            // every child is checked; the last matching payment wins
                            snapshot.children.forEach { dataSnapshot ->
                                try {
                                    // getValue maps the child onto OrderQrPayment. A child that
                                    // does not fit throws DatabaseException, which is logged
                                    // below, and the remaining children are still checked.
                                    dataSnapshot.getValue(OrderQrPayment::class.java)?.let { payment ->
                                        payment.transaction_id?.let {
                                            // Matches against the transaction code of either the
                                            // QR code response or the payment-URL response. If the
                                            // shared view model or both responses are null,
                                            // nothing matches and the task keeps returning
                                            // Continue.
                                            if (it == viewModel.paymentSharedViewModel?.qrCodeResponse?.data?.psTransactionCode ||
                                                it == viewModel.paymentSharedViewModel?.paymentUrlResponse?.data?.psTransactionCode
                                            ) {
                                                decision = FirebaseMgr.Decision.Return(payment)
                                            }
                                        }
                                    }
                                } catch (exception: DatabaseException) {
                                    Timber.e(exception)
                                }
                            }
                        }
                        decision
                    },
                    timeout = 300000L,
                    shouldRetry = { !viewModel.isQrPayment }
                )

        // Runs for every outcome, before the order is fetched, so a later call starts from a reset
        // flag and code.
        viewModel.isQrPayment = false
        viewModel.qrOrderCode = ""
        // Requires paymentSharedViewModel and its orderInfo to be set, otherwise !! throws
        // NullPointerException. The order fetched here is used by every state below.
        val order = viewModel.getOrderDetail(viewModel.paymentSharedViewModel?.orderInfo!!.id)
        when (onlinePaymentResult) {
            is Result2.Success -> {
                onlinePaymentResult.value.let { paymentResult ->
                    when {
                        // Checks run in the order success, pending, error. A status that matches
                        // none of the three gets no tracking, no state and no clearing.
                        paymentResult.isSuccess() -> {
                            viewModel.selectedBank?.let {
                                // The save runs in its own coroutine on the view model scope, so
                                // the state below is set without waiting for the write.
                                viewModel.scope.launch { SavePaymentBank(it, viewModel).invoke() }
                            }
                            // Each branch tracks first, then sets state, then clears payment data,
                            // so orderInfo is read before clearing.
                            viewModel.trackPaymentOrder(
                                requestCode,
                                "success",
                                paymentResult.status,
                                viewModel.paymentSharedViewModel?.orderInfo!!
                            )
                            viewModel.setState(
                                PaymentAction.PaymentResult.OnlinePaymentSuccess(
                                    requestCode,
                                    order
                                )
                            )
                            viewModel.clearPaymentData()
                        }
                        // A pending status on a matched record is reported as a timeout, using the
                        // record's own status and message.
                        paymentResult.isPending() -> {
                            viewModel.trackPaymentOrder(
                                requestCode,
                                "timeout",
                                paymentResult.status,
                                viewModel.paymentSharedViewModel?.orderInfo!!,
                                paymentResult.message
                            )
                            viewModel.setState(
                                PaymentAction.PaymentFailure.OnlinePaymentTimeout(
                                    requestCode,
                                    order
                                )
                            )
                            viewModel.clearPaymentData()
                        }
                        // An error status is tracked as failed and published as an online payment
                        // error.
                        paymentResult.isError() -> {
                            viewModel.trackPaymentOrder(
                                requestCode,
                                "failed",
                                paymentResult.status,
                                viewModel.paymentSharedViewModel?.orderInfo!!,
                                paymentResult.message
                            )
                            viewModel.setState(
                                PaymentAction.PaymentFailure.OnlinePaymentError(
                                    requestCode,
                                    order
                                )
                            )
                            viewModel.clearPaymentData()
                        }
                    }
                }
            }
            is Result2.Failure -> {
                onlinePaymentResult.exception.let { throwable ->
                    when (throwable) {
                        is TimeoutException -> {
                            // No record matched before the time limit, so the first STATUS_PENDING
                            // entry stands in as the status.
                            viewModel.trackPaymentOrder(
                                requestCode,
                                "timeout",
                                OrderQrPayment.STATUS_PENDING[0],
                                viewModel.paymentSharedViewModel?.orderInfo!!,
                                throwable.message
                            )
                            viewModel.setState(
                                PaymentAction.PaymentFailure.OnlinePaymentTimeout(
                                    requestCode,
                                    order
                                )
                            )
                            viewModel.clearPaymentData()
                        }
                        else -> {
                            // A client-ended request skips tracking, state and clearing, so
                            // payment data stays as it is.
                            if (throwable is FirebaseMgr.ClientRequestTerminate) {
                                // the request was ended by the client; nothing to report
                            } else {
                                // Any other failure is tracked as failed, with the first
                                // STATUS_FAILED entry and the exception message.
                                viewModel.trackPaymentOrder(
                                    requestCode,
                                    "failed",
                                    OrderQrPayment.STATUS_FAILED[0],
                                    viewModel.paymentSharedViewModel?.orderInfo!!,
                                    throwable.message
                                )
                                viewModel.setState(
                                    PaymentAction.PaymentFailure.OnlinePaymentError(
                                        requestCode,
                                        order
                                    )
                                )
                                viewModel.clearPaymentData()
                            }
                        }
                    }
                }
            }
        }

    }
}
