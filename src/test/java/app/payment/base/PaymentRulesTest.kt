/*
 * Checks rules of BasePaymentViewModel through a small inner subclass: the code each payment
 * method number maps to, how parseResponse turns a Result2 into a map under key_code and
 * key_message, and that a QrCodeResponse comes back unchanged from a Parcel. The view model gets
 * dynamic proxies as dependencies: the data source answers getRemoteConfig with a default
 * RemoteConfig and every other call with null, and the tracker callbacks answer null to
 * everything. Each test builds its own Payment, so no state carries from one test to the next.
 */
package app.payment.base

import analytics.event.ScreenEventTracker
import android.app.Application
import android.os.Parcel
import app.data.AppDataSource
import app.gson.Result2
import app.tracker.TrackerCallbacks
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.api.payment.QrCodeResponse
import vn.synoren.android.brinonex.data.model.db.firebase.RemoteConfig

/** The tracked code of each payment method, how a failed order creation is read, and a QR reply passed on in a parcel. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {
    /**
     * A dynamic proxy: getRemoteConfig returns a default RemoteConfig and every other method
     * returns null, which throws if that method's return type is primitive.
     */
    private val dataSource = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDataSource::class.java)) { _, method, _ ->
        if (method.name == "getRemoteConfig") RemoteConfig() else null
    } as AppDataSource
    private val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackerCallbacks::class.java)) { _, _, _ -> null } as TrackerCallbacks

    /**
     * Inner, so it can read the test's dataSource and callbacks; code only gives the tests a way
     * to call getPaymentMethodCode.
     */
    private inner class Payment : BasePaymentViewModel<Any>(dataSource, null, ScreenEventTracker(callbacks)) {
        fun code(method: Int) = getPaymentMethodCode(method)
    }

    @Test
    fun eachMethodHasItsCode() {
        val payment = Payment()
        // Methods 1 to 8 in order: 3 and 4 share VNPAYQR-MBANKING, and method 8 gets no code.
        assertEquals(listOf("COD", "VNPAYQR", "VNPAYQR-MBANKING", "VNPAYQR-MBANKING", "ATM", "CREDIT", "T-PAY", ""),
            (1..8).map { payment.code(it) })
    }

    @Test
    fun aRefusedOrderGivesTheServersCodeAndMessage() {
        val body = """{"code":400,"error":{"message":"An order needs items"}}""".toResponseBody("application/json".toMediaType())
        // An HTTP 400 whose JSON body holds code and error.message; parseResponse is expected to
        // report both as strings.
        val refused = Result2.Failure(HttpException(Response.error<Any>(400, body)))
        assertEquals(mapOf("key_code" to "400", "key_message" to "An order needs items"), Payment().parseResponse(refused))
    }

    @Test
    fun anUnreachableServerGivesTheFailedStatus() {
        // With no HTTP response at all, the exception's message becomes key_message and key_code
        // is 499.
        val failed = Payment().parseResponse(Result2.Failure(java.io.IOException("no route")))
        assertEquals(mapOf("key_code" to "499", "key_message" to "no route"), failed)
    }

    @Test
    fun aCreatedOrderGivesItsCode() {
        val created = OrderInfoResponse().apply { code = 200 }
        // On success key_code comes from the response's code field, and key_message is null
        // because there is no error text.
        assertEquals(mapOf("key_code" to "200", "key_message" to null), Payment().parseResponse(Result2.Success(created)))
    }

    @Test
    fun aQrReplyKeepsItsContentThroughAParcel() {
        val reply = QrCodeResponse().apply {
            data = QrCodeResponse.QrData("000201010212", "PS1001")
            error = QrCodeResponse.PaymentBusinessError("business", 7, "Limit reached")
        }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(reply, 0)
        // writeParcelable leaves the position after the written data, so it is rewound to 0 before
        // reading; readParcelable needs a class loader that can find QrCodeResponse.
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<QrCodeResponse>(QrCodeResponse::class.java.classLoader)!!
        parcel.recycle()
        // assertEquals compares with equals, so these pass only if QrData and PaymentBusinessError
        // compare by content rather than identity.
        assertEquals(reply.data, read.data)
        assertEquals(reply.error, read.error)
    }
}
