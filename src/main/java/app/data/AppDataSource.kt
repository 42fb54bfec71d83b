/*
 * Declares one contract for loading and saving the app's data: locations, products, cart, orders,
 * payments, profile, sellers, banners and remote config. Most loads are suspend functions that
 * return the aliased Result2 wrapper, so callers run them in a coroutine and unwrap success or
 * failure. Some return bare nullable values instead, and several getters are plain functions that
 * need no coroutine. Two observers wrap their lists in kotlin.Result inside LiveData, which is a
 * different type from the aliased Result.
 */
package app.data

import android.location.Address

import androidx.lifecycle.LiveData

import app.gson.Result2 as Result
import app.cart2.CartRepository
import app.model.response.ProductSearchResponse
import app.model.response.auth.IAMUser
import d.a.a.a.i.g.a.banner.AllBannerRequest
import app.order.model.CreateOrderRequest
import app.order.model.OrderCancelResponse
import app.order.model.OrderListResponse
import app.payment.tpay2.ConfirmTPayRequest
import app.payment.tpay2.ConfirmTPayResponse
import app.payment.tpay2.PaymentRequest
import app.payment.tpay2.PaymentUrlResponse
import app.payment.tpay2.TPayDataContainer
import app.payment.tpay2.TPayPaymentRequest
import app.cart.quickbuy.Notification
import app.cart.quickbuy.SearchKeyword
import app.order.model2.Cart
import app.order.model2.CartData

import vn.synoren.android.brinonex.data.manager.firebase.FirebaseMgr
import vn.synoren.android.brinonex.data.model.api.om.ConfirmPaymentRequest
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.api.payment.QrCodeResponse
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.Banner
import vn.synoren.android.brinonex.data.model.db.Brand
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.PointHistory
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank
import vn.synoren.android.brinonex.data.model.db.firebase.RemoteConfig
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.VnPayPromotion
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.location.District
import vn.synoren.android.brinonex.data.model.db.location.Province
import vn.synoren.android.brinonex.data.model.db.location.Ward
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

interface AppDataSource {
    /**
     * A success may still carry a null list, so callers check both the Result case and the
     * payload.
     */
    suspend fun loadProvinces(): Result<List<Province>?>

    /**
     * This getter and saveWarehouse are not suspend functions; saveWarehouse accepts null, and
     * getWarehouse may return null.
     */
    fun getWarehouse(): WarehouseByProvince?

    fun saveWarehouse(warehouse: WarehouseByProvince?)

    suspend fun loadPointHistory(params: Map<String, String>): Result<List<PointHistory>?>

    suspend fun loadAddresses(params: Map<String, String>): Result<List<UserAddress>?>

    /**
     * This returns a bare Int (null on failure), not Result, and counts for one seller within the given cart.
     */
    suspend fun countCartItems(sellerId: Int, cart: Cart): Int?

    suspend fun loadProductsByCategory(categoryId: String, refresh: Boolean): Result<List<Product>?>

    /**
     * Needs both terminal and sku, and a success always carries a non-null Product, unlike the
     * list loads.
     */
    suspend fun loadProduct(terminal: String, sku: String): Result<Product>

    suspend fun searchProducts(terminal: String, brand: String, query: String): Result<List<Product>?>

    suspend fun loadProducts(query: String): Result<List<Product>?>

    /**
     * Takes a nullable category id, and the returned list elements are typed as Notification.
     */
    suspend fun loadCategories(catId: Long?): Result<List<Notification>?>

    suspend fun createOrder(request: CreateOrderRequest): Result<OrderInfoResponse>

    suspend fun confirmTPay(request: ConfirmTPayRequest): Result<ConfirmTPayResponse>

    suspend fun requestPayment(request: PaymentRequest): Result<PaymentUrlResponse>

    /**
     * Shares the ProductSearchResponse payload type with loadOrders and loadHomeFeed.
     */
    suspend fun loadTransactions(params: Map<String, String>): Result<ProductSearchResponse>

    suspend fun saveProfile(user: UserProfile?)

    suspend fun loadOrder(orderId: String): Result<Order>

    suspend fun refreshSession(request: TPayPaymentRequest): Result<TPayDataContainer>

    /**
     * Returns the same OrderListResponse type as loadOrderHistory.
     */
    suspend fun loadPaymentInfo(params: Map<String, String>): Result<OrderListResponse>

    suspend fun loadOrderHistory(params: Map<String, String>): Result<OrderListResponse>

    suspend fun loadOrders(params: Map<String, String>): Result<ProductSearchResponse>

    suspend fun loadOrderByCode(code: String): Result<Order>

    /**
     * This setter and getRemoteConfig are plain functions, and the getter's return type is
     * non-null.
     */
    fun saveRemoteConfig(remoteConfig: RemoteConfig)

    fun getRemoteConfig() : RemoteConfig

    suspend fun loadBanners(input: AllBannerRequest): Result<List<Banner>?>

    /**
     * The success payload is nullable here but non-null for checkoutOrder, although both return
     * OrderCancelResponse.
     */
    suspend fun createPayment(orderId: String, params: Map<String, String>): Result<OrderCancelResponse?>

    suspend fun checkoutOrder(orderId: String, params: Map<String, String>): Result<OrderCancelResponse>

    suspend fun addAddress(request: UserAddressRequest): Result<UserAddress?>

    suspend fun countOrders(params: Map<String, String>): Result<Int?>

    suspend fun saveAddress(orderId: String, request: UserAddressRequest): Result<String?>

    suspend fun getUnreadCount(): Result<Int?>

    suspend fun confirmPayment(orderId: String, request: ConfirmPaymentRequest): Result<OrderInfoResponse>

    /**
     * Values in this map may be of any type, unlike the String-only maps the other calls take.
     */
    suspend fun loadPromotions(params: Map<String, Any>): Result<List<Promotion.Definition>?>

    /**
     * Accepts a nullable list and returns no Result, so failures are not reported through a return
     * value.
     */
    suspend fun saveSellers(sellers: List<Seller>?)

    /**
     * Takes only an id and returns a nullable Seller rather than a Result.
     */
    suspend fun saveSeller(sellerId: Int): Seller?

    suspend fun saveProduct(product: Product)

    suspend fun loadDistricts(provinceCode: String): Result<List<District>?>

    /**
     * Returns a bare nullable list, while loadAllSellers wraps its list in Result.
     */
    suspend fun loadSellers(): List<Seller>?

    suspend fun loadAllSellers(): Result<List<Seller>?>

    suspend fun loadUserProfile(params: Map<String, String>): Result<UserProfile?>

    suspend fun checkFavorite(params: Long): Result<Boolean>

    /**
     * Unlike loadUserProfile, this returns the stored profile, or null, without a Result wrapper.
     */
    suspend fun getUserProfile(): UserProfile?

    suspend fun observeProducts(params: Map<String, String>): LiveData<List<Product>>

    /**
     * A plain non-suspend getter whose return type is a non-null String.
     */
    fun getAccessToken(): String

    suspend fun loadHomeFeed(params: Map<String, String>): Result<ProductSearchResponse>

    suspend fun loadAppConfig(): Result<IAMUser>

    fun getFirebaseManager(): FirebaseMgr

    /**
     * Exposes the FirebaseRemoteConfig instance directly, alongside the FirebaseMgr from
     * getFirebaseManager.
     */
    fun getFirebaseInstance(): com.google.firebase.remoteconfig.FirebaseRemoteConfig

    suspend fun loadMenu(params: Map<String, String>): Result<List<MenuItem>>

    suspend fun loadMenuItems(params: Map<String, String>): Result<List<MenuItem>>

    suspend fun isUserLoggedIn(): Result<Boolean>

    suspend fun clearSession()

    /**
     * Takes the refresh token as a parameter and returns the new token string inside Result.
     */
    suspend fun refreshToken(refreshToken: String): Result<String>

    fun getLocalDataSource(): CartRepository

    suspend fun clearCart()

    /**
     * Takes Product objects, while saveCartLines takes CartData lines.
     */
    suspend fun saveCart(products: List<Product>)

    /**
     * Returns a non-null list with no Result wrapper.
     */
    suspend fun getCartLines(): List<CartData>

    suspend fun saveCartLines(items: List<CartData>)

    suspend fun getCurrentLocation(): Result<Address>

    /**
     * Looks up one ward by its code, while loadWards returns every ward for a district code.
     */
    suspend fun loadWard(code: String): Result<Ward>

    suspend fun loadWards(districtCode: String): Result<List<Ward>>

    /**
     * Takes the same PaymentRequest type as requestPayment but returns a QR code response.
     */
    suspend fun generateQrCode(request: PaymentRequest): Result<QrCodeResponse>

    suspend fun syncData()

    suspend fun saveSuggestion(suggestion: Suggestion)

    /**
     * The LiveData holds kotlin.Result, not the aliased Result2.
     */
    suspend fun observeSuggestions(): LiveData<kotlin.Result<List<Suggestion>>>

    suspend fun savePaymentBank(bank: PaymentBank)

    /**
     * Returns a bare nullable list with no Result wrapper.
     */
    suspend fun getPaymentBanks(): List<PaymentBank>?

    suspend fun loadVnPayPromotions(): Result<List<VnPayPromotion>?>

    suspend fun observeCategories(params: Map<String, String>): LiveData<kotlin.Result<List<SearchKeyword>>>

    suspend fun removeCartItem(itemId: Int)

    /**
     * Takes both a parameter map and the profile object; the returned profile inside Result may be
     * null.
     */
    suspend fun updateProfile(params: Map<String, String>, profile: UserProfile): Result<UserProfile?>

    suspend fun loadBrands(params: Map<String, String>): Result<List<Brand>?>
}
