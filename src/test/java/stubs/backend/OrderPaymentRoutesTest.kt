/*
 * Starts one BackendServer for the whole class and checks the order rules through real HTTP
 * requests. call sends any method with a JSON body and the bearer token, and returns the status
 * with the body text. createOrder posts one item line and returns the response's data object, so
 * each test that needs an order gets a fresh one with its own id.
 */
package stubs.backend

import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test

/** Rules of order creation and the cash-on-delivery confirmation in the orders stand-in. */
class OrderPaymentRoutesTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = BackendServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    private fun call(method: String, path: String, body: String): Pair<Int, String> {
        // The JSON body is attached to every method, including PATCH.
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer demo-token")
            .method(method, body.toRequestBody("application/json".toMediaType())).build()
        // The body is read inside use, so the response is closed before the pair is returned; a
        // missing body becomes "".
        OkHttpClient().newCall(request).execute().use { return it.code to (it.body?.string() ?: "") }
    }

    private fun createOrder(): com.google.gson.JsonObject {
        // 2 × 25000 makes the 50000 total that the payment test pays in full.
        val (code, body) = call("POST", "command/market-orders", """{"items":[{"sku":"SKU","quantity":2,"unitPrice":25000}]}""")
        // The body is the assertion message, so a non-200 answer shows the server's reason.
        assertEquals(body, 200, code)
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
    }

    @Test
    fun anOrderWithoutItemsIsRefused() {
        assertEquals(400, call("POST", "command/market-orders", """{"items":[]}""").first)
    }

    @Test
    fun theOrderTotalComesFromTheRequestsItems() {
        assertEquals(50000.0, createOrder().get("grandTotal").asDouble, 0.0)
    }

    @Test
    fun codConfirmationNeedsTheWholeAmountAndAnOrderWaitingForPayment() {
        val order = createOrder()
        val id = order.get("id").asString
        val path = "command/market-orders/$id/confirm-payment"
        // These calls are refused before the good one: 1000 is short of 50000, an empty list pays
        // nothing, and a payment without methodCode is refused even at the full amount.
        assertEquals(400, call("PATCH", path, """{"payments":[{"methodCode":"COD","amount":1000}]}""").first)
        assertEquals(400, call("PATCH", path, """{"payments":[]}""").first)
        assertEquals(400, call("PATCH", path, """{"payments":[{"amount":50000}]}""").first)
        val (code, body) = call("PATCH", path, """{"payments":[{"methodCode":"COD","amount":50000}]}""")
        assertEquals(body, 200, code)
        // Reads the stored order straight from the server's list rather than over HTTP, to see the
        // state the confirmation left.
        assertEquals(303, OrderRoutes.find(server.marketOrders, id)!!.get("state").asInt)
        // A confirmed order is no longer waiting for payment.
        assertEquals(409, call("PATCH", path, """{"payments":[{"methodCode":"COD","amount":50000}]}""").first)
        // An unknown order id answers 404.
        assertEquals(404, call("PATCH", "command/market-orders/none/confirm-payment", "{}").first)
    }
}
