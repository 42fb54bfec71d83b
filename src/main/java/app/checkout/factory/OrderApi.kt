/*
 * Declares order endpoints, with reads under query/ and writes under command/, for both regular
 * orders and market orders. Reads are GETs, either filtered by a query map or addressed by id.
 * Creation is a POST, while payment confirmation and cancellation are PATCHes that carry a JSON
 * body.
 */
package app.checkout.factory

import app.order.model.CreateOrderRequest
import app.order.model.OrderCancelResponse
import app.order.model.OrderListResponse
import app.order.model.OrderResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import vn.synoren.android.brinonex.data.model.api.om.ConfirmPaymentRequest
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse

interface OrderApi {
    @GET("query/orders")
    suspend fun getOrders(@QueryMap params: Map<String, String>): OrderListResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative query/orders above.
     */
    @GET("/query/orders/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: String): OrderResponse

    @GET("query/market-orders")
    suspend fun getMarketOrders(@QueryMap params: Map<String, String>): OrderListResponse

    @GET("/query/market-orders/{orderId}")
    suspend fun getMarketOrder(@Path("orderId") orderId: String): OrderResponse

    @POST("/command/market-orders")
    suspend fun createMarketOrder(@Body request: CreateOrderRequest): OrderInfoResponse

    @PATCH("command/orders/{id}/cancel")
    suspend fun cancelOrder(
        @Path("id") orderId: String,
        @Body body: Map<String, String>
    ): OrderCancelResponse

    @PATCH("/command/market-orders/{orderId}/confirm-payment")
    suspend fun confirmMarketOrderPayment(
        @Path("orderId") orderId: String,
        @Body body: ConfirmPaymentRequest
    ): OrderInfoResponse

    /**
     * The cancel body is a plain string map serialized as JSON, the same shape cancelOrder uses.
     */
    @PATCH("command/market-orders/{id}/cancel")
    suspend fun cancelMarketOrder(
        @Path("id") orderId: String,
        @Body body: Map<String, String>
    ): OrderCancelResponse
}
