/*
 * Runs WaitOnlinePayment against records written into FirebaseDatabase and checks which
 * PaymentState the presenter ends in. waitFor wires an OnlinePaymentPresenter to a proxy data
 * source whose getFirebaseManager returns a ShortWait, fills the shared view model with the order
 * and the gateway transaction, runs the wait to its end on a blocking coroutine and reads
 * loadingState. Each test calls record before waitFor, writing under
 * order/payment/qr/{orderId}/{transaction} with the status under test. ShortWait passes the wait
 * through to the app's manager with a shorter time-out, so a no-answer case ends in seconds while
 * the time-out the code asked for can still be checked.
 */
package app.payment.base

import android.app.Application
import app.auth.factory.AppFirebaseMgr
import app.data.AppDataSource
import app.gson.PaymentState
import app.gson.Result2
import app.payment.onlinepayment.OnlinePaymentPresenter
import app.payment.tpay2.PaymentUrlResponse
import app.tracker.TrackerCallbacks
import analytics.event.ScreenEventTracker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.data.manager.firebase.FirebaseMgr
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.db.firebase.RemoteConfig

/**
 * The payment wait: the app waits on order/payment/qr/{orderId} for the record of its own payment, up to
 * five minutes; a paid record means success, a failed one the error screen, a pending one or no answer in time the
 * pending screen.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class WaitOnlinePaymentTest {
    /** The app's Firebase manager over the stand-in database, with the wait cut to [waitMs]; the time-out asked for is kept. */
    private class ShortWait(val waitMs: Long) : FirebaseMgr by AppFirebaseMgr(FirebaseDatabase.getInstance(), FirebaseAuth.getInstance(), FirebaseRemoteConfig.getInstance()) {
        /**
         * Overwritten by each runWithRetry call, so it holds the time-out of the latest one.
         */
        var askedTimeout = 0L
        /**
         * A second AppFirebaseMgr, separate from the delegate behind by; runWithRetry goes here
         * while every other member goes to the delegate.
         */
        private val real = AppFirebaseMgr(FirebaseDatabase.getInstance(), FirebaseAuth.getInstance(), FirebaseRemoteConfig.getInstance())
        override suspend fun <T : Any> runWithRetry(
            configKey: String, message: String, task: (DataSnapshot?) -> FirebaseMgr.Decision<T>?, timeout: Long, shouldRetry: () -> Boolean
        ): Result2<T> {
            askedTimeout = timeout
            // The config key, message, task and retry rule pass through unchanged; only the
            // time-out becomes waitMs.
            return real.runWithRetry(configKey, message, task, waitMs, shouldRetry)
        }
    }

    private fun waitFor(orderId: String, transaction: String, firebase: ShortWait): PaymentState {
        // Only getFirebaseManager and getRemoteConfig answer; every other method of the proxy
        // returns null.
        val data = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDataSource::class.java)) { _, method, _ ->
            when (method.name) {
                "getFirebaseManager" -> firebase
                "getRemoteConfig" -> RemoteConfig()
                else -> null
            }
        } as AppDataSource
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackerCallbacks::class.java)) { _, _, _ -> null } as TrackerCallbacks
        val viewModel = OnlinePaymentPresenter(data, ScreenEventTracker(tracker))
        viewModel.paymentSharedViewModel = PaymentSharedViewModel(data).apply {
            // The id matches the orderId each record is written under, and grandTotal 31000.0
            // equals the amount the records carry.
            orderInfo = OrderInfoResponse.OrderInfo(id = orderId, code = "BX$orderId", grandTotal = 31000.0)
            // This transaction is the one the wait takes; a record under another transaction key
            // of the same order is not taken, as the last test shows.
            paymentUrlResponse = PaymentUrlResponse().apply { this.data = PaymentUrlResponse.PaymentUrlData(transaction, "http://gateway/") }
        }
        // runBlocking returns only after the wait has finished, so loadingState already holds its
        // final value.
        runBlocking { WaitOnlinePayment(viewModel, 5)() }
        // The !! fails the test if the wait never set a state.
        return viewModel.loadingState.value!!
    }

    private fun record(orderId: String, transaction: String, status: String) {
        // Writes to the default FirebaseDatabase instance, the same one both AppFirebaseMgr
        // instances in ShortWait are built from.
        FirebaseDatabase.getInstance().getReference("order/payment/qr/$orderId/$transaction")
            .setValue(mapOf("amount" to 31000.0, "message" to "", "ref" to "VIETCOMBANK", "status" to status, "transaction_id" to transaction))
    }

    @Test
    fun paidRecordOfThisPaymentIsSuccess() {
        record("9101", "PS9101", "000")
        val state = waitFor("9101", "PS9101", ShortWait(5000))
        assertTrue(state.toString(), state is PaymentState.PaymentAction.PaymentResult.OnlinePaymentSuccess)
    }

    @Test
    fun failedRecordIsError() {
        record("9102", "PS9102", "499")
        val state = waitFor("9102", "PS9102", ShortWait(5000))
        assertTrue(state.toString(), state is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentError)
    }

    @Test
    fun pendingRecordIsPending() {
        // Status 878 is expected to end in OnlinePaymentTimeout, the same state as no answer at
        // all.
        record("9103", "PS9103", "878")
        val state = waitFor("9103", "PS9103", ShortWait(5000))
        assertTrue(state.toString(), state is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentTimeout)
    }

    @Test
    fun noAnswerInFiveMinutesIsPending() {
        // Only another payment of the order is recorded: the wait does not take it and runs out.
        record("9104", "PS-OTHER", "000")
        // 1500 ms bounds how long this no-answer case runs.
        val firebase = ShortWait(1500)
        val state = waitFor("9104", "PS9104", firebase)
        // 5 * 60 * 1000 = 300000 ms, the five minutes the code asks for before ShortWait cuts it
        // down.
        assertEquals(5 * 60 * 1000L, firebase.askedTimeout)
        assertTrue(state.toString(), state is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentTimeout)
        // The timeout state carries the order, here with the id 9104 that waitFor put into
        // orderInfo.
        assertEquals(9104.toString(), (state as PaymentState.PaymentAction.PaymentFailure.OnlinePaymentTimeout).order.id)
    }
}
