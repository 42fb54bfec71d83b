/*
 * Declares suspend calls that each take a query map, a String or Long id, or a request object, and
 * return one typed response. Many of them take Map<String, String> queries. That is the same type
 * the SearchQueries and ClientQueries companion builders return, so their maps can be passed in
 * directly. The declarations share no state and require no order of calls. Because every function
 * suspends, callers must invoke them from a coroutine or from another suspend function.
 */
package app.checkout.factory

import app.api.response.CountResponse
import app.api.response.EmptyApiResponse
import app.api.response.NotificationsResponse
import app.location.api.response.LocationResponse
import app.location.api.response.WardResponse
import app.model.response.BrandsResponse
import app.model.response.MenuItemsResponse
import app.model.response.ProductResponse
import app.model.response.ProductSearchResponse
import app.model.response.ProductsResponse
import d.a.a.a.i.g.a.banner.AllBannerRequest
import d.a.a.a.i.g.a.banner.BannerResponse
import d.a.a.a.i.g.a.promotion.PromotionResponse
import d.a.a.a.i.g.a.user.PointHistoryRequest
import d.a.a.a.i.g.a.user.TempPointRequest
import d.a.a.a.i.g.a.user.TotalPointRequest
import d.a.a.a.i.g.a.user.UserAddressListRequest
import d.a.a.a.i.g.a.user.UserAddressRequest2
import app.model.response.user.UserAddressResponse
import d.a.a.a.i.g.a.user.UserProfileRequest
import app.order.model.CreateOrderRequest
import app.order.model.OrderCancelResponse
import app.order.model.OrderListResponse
import app.order.model.OrderResponse
import app.payment.tpay2.ConfirmTPayRequest
import app.payment.tpay2.ConfirmTPayResponse
import app.payment.tpay2.PaymentRequest
import app.payment.tpay2.PaymentUrlResponse
import app.payment.tpay2.TPayDataContainer
import app.payment.tpay2.TPayPaymentRequest
import vn.synoren.android.brinonex.data.model.api.iam.IamUserResponse
import vn.synoren.android.brinonex.data.model.api.om.ConfirmPaymentRequest
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.api.payment.QrCodeResponse
import vn.synoren.android.brinonex.data.model.api.userservice.CalculatePointRequest
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

interface ShopApi {
    suspend fun getCategories(queries: Map<String, String>): OrderListResponse

    /**
     * Takes a free-text query next to the map. searchSuggestions has this exact shape and the same
     * OrderCancelResponse return type, so one result-handling path can serve both.
     */
    suspend fun searchProducts(
        query: String,
        queries: Map<String, String>
    ): OrderCancelResponse

    /**
     * getProductBySku and getProductDetail have identical signatures: a single String in and
     * OrderResponse out.
     */
    suspend fun getProductBySku(
        productSku: String
    ): OrderResponse

    suspend fun getProductDetail(
        sku: String
    ): OrderResponse

    suspend fun getProductPrices(
        queries: Map<String, String>
    ): MenuItemsResponse

    suspend fun getShippingFee(queries: Map<String, String>):
            MenuItemsResponse

    suspend fun createOrder(order: CreateOrderRequest): OrderInfoResponse

    /**
     * The order id is passed apart from the ConfirmPaymentRequest body. createOrder returns the
     * same OrderInfoResponse type, so both results can be read the same way.
     */
    suspend fun confirmPayment(
        orderId: String,
        req: ConfirmPaymentRequest
    ): OrderInfoResponse

    suspend fun checkoutCart(request: ConfirmTPayRequest): ConfirmTPayResponse

    /**
     * createQrCode and validateCart both accept a PaymentRequest but return different types, so
     * the same request object can feed either call.
     */
    suspend fun createQrCode(request: PaymentRequest): QrCodeResponse

    suspend fun getOrderHistory(queryMap: Map<String, String>):
            ProductSearchResponse

    suspend fun getFilters(queries: Map<String, String>): OrderListResponse

    suspend fun searchSuggestions(
        query: String,
        queries: Map<String, String>
    ): OrderCancelResponse

    suspend fun getProduct(
        id: String,
        queries: Map<String, String>
    ): ProductResponse
    suspend fun getStoreInfo(query: String): WardResponse

    suspend fun getAllBanners(request: AllBannerRequest): BannerResponse

    suspend fun getPromotions(queries: Map<String, String>): BrandsResponse

    suspend fun getRecommendations(queries: Map<String, String>): ProductsResponse

    /**
     * getBanner, fetchConfigs and getMenu all return LocationResponse, so one parser covers the
     * three results.
     */
    suspend fun getBanner(
        type: String
    ): LocationResponse

    suspend fun fetchConfigs(): LocationResponse

    suspend fun getOrderSummary(queries: Map<String, String>): ProductSearchResponse

    suspend fun getWishlist(queries: Map<String, String>): ProductSearchResponse

    suspend fun getProductSearchResult(queries: Map<String, String>): ProductSearchResponse

    suspend fun getMenu(code: String): LocationResponse

    suspend fun getUserAddress(orderId: String): UserAddressResponse

    /**
     * Takes the address id separately from the UserAddressRequest body. createUserAddress takes
     * only a body and returns UserAddressRequest2 rather than UserAddressResponse.
     */
    suspend fun updateUserAddress(
        addressId: String,
        address: UserAddressRequest
    ): UserAddressResponse

    suspend fun createUserAddress(request: UserAddressRequest): UserAddressRequest2

    suspend fun getUserProfile(queries: Map<String, String>): UserProfileRequest

    /**
     * Sends a whole UserProfile together with a queries map and returns the same
     * UserProfileRequest type as getUserProfile.
     */
    suspend fun updateUserProfile(
        queries: Map<String, String>,
        request: UserProfile,
    ): UserProfileRequest

    suspend fun getPointHistory(queryMap: Map<String, String>):
            PointHistoryRequest

    suspend fun getUserPoints(queryMap: Map<String, String>):
            UserAddressListRequest

    suspend fun validateCart(request: PaymentRequest): PaymentUrlResponse

    suspend fun previewOrder(request: TPayPaymentRequest): TPayDataContainer

    /**
     * The id here is a Long, unlike the String ids the other calls take.
     */
    suspend fun getAccountById(account: Long): EmptyApiResponse

    suspend fun calculatePoints(request: CalculatePointRequest): TempPointRequest

    /**
     * The map values are Any rather than String, so callers can pass numbers or nested values. How
     * those values are encoded depends on the implementation.
     */
    suspend fun trackEvent(params: Map<String, Any>): PromotionResponse

    /**
     * Takes no arguments, as fetchConfigs does too.
     */
    suspend fun getCurrentUser(): IamUserResponse

    suspend fun getVouchers(queries: Map<String, String>): NotificationsResponse

    suspend fun getRewardList(queries: Map<String, String>): CountResponse

    suspend fun getUserInfo(queryMap: Map<String, String>)
            : TotalPointRequest
}
