/*
 * Waits for a TPay card payment result by having runWithRetry read snapshots at
 * tpay/card/<userId>, tagged with a fresh UUID transaction code. Each snapshot is parsed as an
 * OrderTPayPayment and returned once its transaction_id equals the psTransactionCode of the shared
 * TPay payment option. Parse errors are logged and the wait continues. Clearing isProcessing ends
 * the retrying. When the wait finishes, the state is reset and the view is told of success only
 * for a Result2.Success.
 */
package app.ui.payment.tpayintegration

import app.gson.Result2
import app.order.tpay.model.OrderTPayPayment
import app.payment.tpay2.TPayDataContainer.TPayData
import com.google.firebase.database.DatabaseException
import vn.synoren.android.brinonex.data.manager.firebase.FirebaseMgr
import java.util.UUID
import timber.log.Timber

internal suspend fun TPayIntegrationViewModel.waitTPayIntegrationResult() {
    isProcessing = true
    val subTransactionCode = UUID.randomUUID().toString()
    transactionCode = subTransactionCode
    val userId = paymentSharedViewModel?.profile?.userId
    // A null userId yields the path "tpay/card/null".
    val path = "tpay/card/$userId"
    dataManager.getFirebaseManager().runWithRetry(
        configKey = path,
        message = transactionCode,
        task = { snapshot ->
            var decision: FirebaseMgr.Decision<OrderTPayPayment> = FirebaseMgr.Decision.Continue
            if (snapshot != null) {
                try {
                    val orderTPayPayment = snapshot.getValue(OrderTPayPayment::class.java)
                    if (orderTPayPayment != null && orderTPayPayment.transaction_id != null &&
                        orderTPayPayment.transaction_id == (paymentSharedViewModel?.paymentOption?.data as TPayData?)?.psTransactionCode
                    ) {
                        decision = FirebaseMgr.Decision.Return(orderTPayPayment)
                    }
                } catch (e: DatabaseException) {
                    Timber.e(e)
                }
            }
            decision
        },
        timeout = Long.MAX_VALUE,
        shouldRetry = { isProcessing == false }
    ).also { result ->
        isProcessing = false
        transactionCode = ""
        if (result is Result2.Success) {
            view?.onPaymentSucceeded()
        }
    }
}
