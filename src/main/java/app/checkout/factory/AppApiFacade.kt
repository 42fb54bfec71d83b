/*
 * Implements ShopApi by passing each call unchanged to one of nine injected service interfaces,
 * which are declared with Retrofit annotations, and returns that service's response as it comes.
 * The call in each body decides what a method requests, not the method's own name: getCategories,
 * for example, lists orders through omApi.getOrders. calculatePoints is the only method that adds
 * a value of its own, a fixed client code. Nothing here transforms, caches, retries or catches, so
 * any exception from a service reaches the caller, such as Retrofit's HttpException for a non-2xx
 * status. Every method must be called from a coroutine or another suspend function.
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
import vn.synoren.android.brinonex.data.model.api.iam.IamUserResponse
import vn.synoren.android.brinonex.data.model.api.om.ConfirmPaymentRequest
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.api.payment.QrCodeResponse
import vn.synoren.android.brinonex.data.model.api.userservice.CalculatePointRequest
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

/**
 * Keeps no mutable state; each field is a read-only service reference fixed at construction.
 */
class AppApiFacade(
    private val productListingApi: app.checkout.factory.ProductListingApi,
    // Accepted but not kept; no call goes through the CRM API.
    crmApi: app.checkout.factory.CrmApi,
    private val ppmApi: app.checkout.factory.PromotionApi,
    private val omApi: app.checkout.factory.OrderApi,
    private val userServiceApi: app.checkout.factory.UserServiceApi,
    private val paymentApi: app.checkout.factory.PaymentApi,
    private val locationApi: app.checkout.factory.LocationApi,
    private val notificationApi: app.checkout.factory.NotificationApi,
    private val searchApi: app.checkout.factory.SearchApi,
    private val iamApi: app.checkout.factory.IamApi
) : app.checkout.factory.ShopApi {
    /**
     * Cancels a market order: keyword fills the order id path segment and params becomes the PATCH
     * body, not a query string.
     */
    override suspend fun searchSuggestions(keyword: String, params: Map<String, String>): OrderCancelResponse =
        omApi.cancelMarketOrder(keyword, params)

    /**
     * Sends params as query parameters to the keywords endpoint of the product listing service.
     */
    override suspend fun getProductSearchResult(params: Map<String, String>): ProductSearchResponse =
        productListingApi.getKeywords(params)

    /**
     * Sends a PUT that marks the notification with this id as read.
     */
    override suspend fun getAccountById(userId: Long): EmptyApiResponse =
        notificationApi.markNotificationRead(userId)

    /**
     * Cancels a regular order under command/orders, with keyword as the order id and params as the
     * JSON body.
     */
    override suspend fun searchProducts(keyword: String, params: Map<String, String>): OrderCancelResponse =
        omApi.cancelOrder(keyword, params)

    /**
     * Sends an HTTP DELETE to addresses/{addressId}.
     */
    override suspend fun getUserAddress(addressId: String): UserAddressResponse =
        userServiceApi.deleteAddress(addressId)

    override suspend fun createUserAddress(request: UserAddressRequest): UserAddressRequest2 =
        userServiceApi.createAddress(request)

    override suspend fun updateUserAddress(addressId: String, request: UserAddressRequest): UserAddressResponse =
        userServiceApi.updateAddress(addressId, request)

    /**
     * Takes no input; every call requests the same provinces endpoint.
     */
    override suspend fun fetchConfigs(): LocationResponse =
        locationApi.getProvinces()

    /**
     * Starts a TPay transaction by posting the request to api/transactions/tpay.
     */
    override suspend fun previewOrder(request: TPayPaymentRequest): TPayDataContainer =
        paymentApi.tpayTransaction(request)

    /**
     * Posts the confirmation to api/transactions/confirm on the payment service.
     */
    override suspend fun checkoutCart(request: ConfirmTPayRequest): ConfirmTPayResponse =
        paymentApi.confirmTransaction(request)

    override suspend fun getAllBanners(request: AllBannerRequest): BannerResponse =
        searchApi.searchBanners(request)

    override suspend fun getCategories(params: Map<String, String>): OrderListResponse =
        omApi.getOrders(params)

    /**
     * Reads one ward by its code.
     */
    override suspend fun getStoreInfo(code: String): WardResponse =
        locationApi.getWard(code)

    /**
     * params is the product SKU placed in the path; queryParams become the query string.
     */
    override suspend fun getProduct(params: String, queryParams: Map<String, String>): ProductResponse =
        productListingApi.getProduct(params, queryParams)

    /**
     * Uses searchApi's search, which shares its path with productListingApi.search; which host
     * answers depends on how each interface was built.
     */
    override suspend fun getOrderHistory(params: Map<String, String>): ProductSearchResponse =
        searchApi.search(params)

    /**
     * Reads one market order, using sku as the order id.
     */
    override suspend fun getProductBySku(sku: String): OrderResponse =
        omApi.getMarketOrder(sku)

    override suspend fun getFilters(params: Map<String, String>): OrderListResponse =
        omApi.getMarketOrders(params)

    override suspend fun getPromotions(params: Map<String, String>): BrandsResponse =
        productListingApi.getBrands(params)

    /**
     * Values may be of any type; Retrofit's default conversion turns each into a query string with
     * toString.
     */
    override suspend fun trackEvent(params: Map<String, Any>): PromotionResponse =
        ppmApi.getPromotions(params)

    /**
     * Returns the point transaction history from blue/token_trans.
     */
    override suspend fun getPointHistory(params: Map<String, String>): PointHistoryRequest =
        userServiceApi.getTokenTransactions(params)

    override suspend fun getUserPoints(params: Map<String, String>): UserAddressListRequest =
        userServiceApi.getAddresses(params)

    /**
     * Reads menu items through the same endpoint that getProductPrices uses.
     */
    override suspend fun getShippingFee(params: Map<String, String>): MenuItemsResponse =
        productListingApi.getMenuItemsList(params)

    /**
     * Returns the unread notification count.
     */
    override suspend fun getRewardList(queryParams: Map<String, String>): CountResponse =
        notificationApi.countUnreadNotifications(queryParams)

    override suspend fun getVouchers(params: Map<String, String>): NotificationsResponse =
        notificationApi.getNotifications(params)

    override suspend fun getWishlist(params: Map<String, String>): ProductSearchResponse =
        productListingApi.search(params)

    /**
     * Reads api/products/ parsed as ProductsResponse; getOrderSummary reads the same path parsed
     * as ProductSearchResponse.
     */
    override suspend fun getRecommendations(params: Map<String, String>): ProductsResponse =
        productListingApi.getProductList(params)

    override suspend fun getUserInfo(params: Map<String, String>): TotalPointRequest =
        userServiceApi.getViewpoint(params)

    override suspend fun getUserProfile(queryMap: Map<String, String>): UserProfileRequest =
        userServiceApi.getProfile(queryMap)

    /**
     * Creates a market order by POSTing the request body.
     */
    override suspend fun createOrder(request: CreateOrderRequest): OrderInfoResponse =
        omApi.createMarketOrder(request)

    /**
     * Generates a payment QR code from the request.
     */
    override suspend fun createQrCode(request: PaymentRequest): QrCodeResponse =
        paymentApi.generateQrCode(request)

    override suspend fun getOrderSummary(params: Map<String, String>): ProductSearchResponse =
        productListingApi.getProducts(params)

    override suspend fun getCurrentUser(): IamUserResponse =
        iamApi.getCurrentUser()

    override suspend fun getProductPrices(params: Map<String, String>): MenuItemsResponse =
        productListingApi.getMenuItems(params)

    /**
     * Reads one regular order by id.
     */
    override suspend fun getProductDetail(orderId: String): OrderResponse =
        omApi.getOrder(orderId)

    /**
     * Lists wards: the argument, named provinceCode here, is sent as the districtCode query
     * parameter.
     */
    override suspend fun getMenu(provinceCode: String): LocationResponse =
        locationApi.getWards(provinceCode)

    /**
     * Lists districts: the argument, named districtCode here, is sent as the provinceCode query
     * parameter.
     */
    override suspend fun getBanner(districtCode: String): LocationResponse =
        locationApi.getDistricts(districtCode)

    /**
     * Confirms payment for a market order with a PATCH that carries the request body.
     */
    override suspend fun confirmPayment(orderId: String, request: ConfirmPaymentRequest): OrderInfoResponse =
        omApi.confirmMarketOrderPayment(orderId, request)

    /**
     * Always sends the same fixed client code, so callers cannot choose it.
     */
    override suspend fun calculatePoints(request: CalculatePointRequest): TempPointRequest =
        userServiceApi.calculatePoints("vinmart", request)

    /**
     * Sends queryMap as query parameters and the profile as the PATCH body.
     */
    override suspend fun updateUserProfile(queryMap: Map<String, String>, profile: UserProfile): UserProfileRequest =
        userServiceApi.updateProfile(queryMap, profile)

    /**
     * Posts to api/transactions/pay and returns the payment URL response; createQrCode takes the
     * same request type.
     */
    override suspend fun validateCart(request: PaymentRequest): PaymentUrlResponse =
        paymentApi.payTransaction(request)
}
