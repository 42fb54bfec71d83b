package app.data

import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.Result
import app.common.buildPointRequest
import app.common.resultLiveData
import app.common.setPromotion
import app.common.setSellerId
import app.order.model2.Cart
import app.order.model2.CartData
import app.checkout.factory.ShopApi
import app.cart2.CartRepository
import app.data.db.provider.LocalDataSource
import app.location.LocationSource
import app.preferences.factory.Storage
import app.model.response.ProductSearchResponse
import d.a.a.a.i.g.a.banner.AllBannerRequest
import app.model.response.auth.IAMUser
import app.order.model.CreateOrderRequest
import app.order.model.OrderCancelResponse
import app.order.model.OrderListResponse
import app.payment.tpay2.ConfirmTPayRequest
import app.payment.tpay2.ConfirmTPayResponse
import app.payment.tpay2.PaymentRequest
import app.payment.tpay2.PaymentUrlResponse
import app.payment.tpay2.TPayPaymentRequest
import app.data.model.api.payment.TPayPaymentResponse
import app.data.model.entity.Keyword
import app.cart.quickbuy.Notification
import app.data.query.NotificationQueryBuilder
import app.data.query.ProductQueryBuilder
import app.query.QueryBuilder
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
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements AppDataSource by delegating to the local database, preferences storage, location
 * source, shop API, cart repository and Firebase manager. Most network calls are wrapped by
 * catchToResult into a Result.
 */
class AppDataManager(
    private val dbHelper: LocalDataSource,
    private val preferencesHelper: Storage,
    private val locationHelper: LocationSource,
    private val apiHelper: ShopApi,
    private val cartMgr: CartRepository,
    private val firebaseMgr: FirebaseMgr
) : AppDataSource {

    private val accessToken = AtomicReference<String?>(null)

    override suspend fun deleteAllProducts() {
        dbHelper.deleteAllProducts()
    }

    override suspend fun deleteAllPaymentBanks() {
        dbHelper.deleteAllPaymentBanks()
    }

    override suspend fun getSellers(): List<Seller> = dbHelper.getAllSellers()

    override suspend fun getSeller(id: Int): Seller? = dbHelper.getSeller(id)

    override fun getRemoteConfig() = preferencesHelper.getRemoteConfig()

    override fun getFirebaseConfig() = firebaseMgr.getFirebaseConfig()

    override fun getAccessToken(): String = preferencesHelper.getAccessToken()

    override fun getCartMgr(): CartRepository = cartMgr

    override fun getFirebaseManager() = firebaseMgr

    override fun saveRemoteConfig(config: RemoteConfig) = preferencesHelper.saveRemoteConfig(config)

    override suspend fun markNotificationAsRead(id: Long): Result<Boolean> = catchToResult {
        val response = apiHelper.markNotificationAsRead(id)

        // Any status other than "success" yields Success(false), not a Failure.
        Result.Success(response.status == "success")
    }

    override suspend fun getProduct(sku: String, storeCodes: String): Result<Product> = catchToResult {
        val query = ProductQueryBuilder()
        query.put(ProductQueryBuilder.Key.STORE_CODES, storeCodes)
        query.put(ProductQueryBuilder.Key.FILTER_BY_STORE_CODES, "false")
        val queryMap = query.build()
        val response = apiHelper.getProductDetail(sku, queryMap)
        // The promotion and seller id are set on the same instance held by the Success, so the
        // caller sees the updated product. A missing result or product becomes a Failure naming
        // the sku.
        response.result?.product?.let { Result.Success(it).also { _ ->
            it.setPromotion()
            it.setSellerId()
        } } ?: Result.Failure<Product>(Exception("can not get product with sku [$sku]"))
    }

    override suspend fun fetchAllOrders(queryMap: Map<String, String>): Result<OrderListResponse> = catchToResult {
        val response = apiHelper.loadAllOrders(queryMap)
        Result.Success(response)
    }

    override suspend fun fetchAllUserAddresses(queryMap: Map<String, String>): Result<List<UserAddress>> = catchToResult {
        val response = apiHelper.loadAddresses(queryMap)
        // A missing result or address list yields an empty list, so callers cannot tell an empty
        // account from an absent payload.
        Result.Success(response.result?.addresses ?: listOf())
    }

    override suspend fun createNewAddress(body: UserAddressRequest): Result<UserAddress> = catchToResult {
        val response = apiHelper.createUserAddress(body)
        // A missing address yields an empty UserAddress in a Success, not a Failure.
        Result.Success(response.result?.address ?: UserAddress())
    }

    override suspend fun updateAddress(
        addressId: String,
        body: UserAddressRequest
    ): Result<String> = catchToResult {
        val response = apiHelper.updateUserAddress(addressId, body)
        // A missing message becomes an empty string inside a Success.
        Result.Success(response.message ?: "")
    }

    override suspend fun deleteAddress(addressId: String): Result<String> = catchToResult {
        val response = apiHelper.refreshToken(addressId)

        // A missing message becomes an empty string inside a Success.
        Result.Success(response.message ?: "")
    }

    /**
     * This is not wrapped in catchToResult, so an exception from getStoreInfo reaches the caller
     * instead of becoming a Failure. Only a missing ward is reported as Failure.
     */
    override suspend fun fetchWardDetail(wardCode: String): Result<Ward> {
        val response = apiHelper.getStoreInfo(wardCode)
        return response.result?.ward?.let { Result.Success(it) } ?:
        Result.Failure<Ward>(Exception("can not get ward [$wardCode]"))
    }

    override suspend fun fetchDistricts(provinceCode: String): Result<List<District>> = catchToResult {
        val response = apiHelper.loadDistricts(provinceCode)
        Result.Success(response.result?.districts ?: listOf())
    }

    override suspend fun fetchProvinces(): Result<List<Province>> = catchToResult {
        val response = apiHelper.getProvinces()
        Result.Success(response.result?.provinces ?: listOf())
    }

    override suspend fun fetchWards(districtCode: String): Result<List<Ward>> = catchToResult {
        val response = apiHelper.loadWards(districtCode)
        Result.Success(response.result?.wards ?: listOf())
    }

    override suspend fun calculatePointForSeller(sellerId: Int, cart: Cart): Int? {
        val list = cart.getItemsBySeller(sellerId)
        // The total is the sum of rowTotal over this seller's items. For example, rows of 100 and
        // 250 give 350. An empty selection gives 0.
        val totalAmount = cart.getItemsBySeller(sellerId).sumOf { it.rowTotal }
        val requestData = buildPointRequest(list, totalAmount)
        // A Failure is turned into null, so callers get null both on error and when the call fails
        // for any other reason.
        return when (val res = catchToResult { Result.Success(apiHelper.calculatePoint(requestData)) }) {
            is Result.Success -> res.data
            is Result.Failure -> null
        }
    }

    override suspend fun searchProductsWithListing(queryMap: Map<String, String>): Result<ProductSearchResponse> =
        catchToResult {
            val response = apiHelper.searchProductsWithListing(ProductQueryBuilder.from(queryMap))
            // Promotion and seller id are derived for every returned product before the response
            // is handed back. A null product list is left as is.
            response.result?.products?.forEach {
                it.setPromotion()
                it.setSellerId()
            }
            Result.Success(response)
        }

    override suspend fun searchProducts(queryMap: Map<String, String>): Result<ProductSearchResponse> =
        catchToResult {
            val response = apiHelper.searchProducts(ProductQueryBuilder.from(queryMap))
            response.result?.products?.forEach {
                it.setPromotion()
                it.setSellerId()
            }
            Result.Success(response)
        }

    override suspend fun fetchRecommendProducts(queryMap: Map<String, String>): Result<ProductSearchResponse> = catchToResult {
        val response = apiHelper.getRecommendations(ProductQueryBuilder.from(queryMap))
        Result.Success(response)
    }

    override suspend fun fetchDetailProductsGlobal(skus: String): Result<List<Product>> = catchToResult {
        val query = ProductQueryBuilder()
        query.put(QueryBuilder.Key.SKUS, skus)
        // Page size equals the number of comma-separated skus, so every requested sku fits on one
        // page. For example, "A,B,C" gives 3. Duplicates and empty entries are counted too, so
        // "A,,A" also gives 3.
        query.put(ProductQueryBuilder.Key.PAGE_SIZE, skus.split(",").size.toString())
        val queryMap = query.build()
        // A blank skus string skips the network call and yields an empty list. Without this check,
        // "".split(",") still has size 1, so a request with page size 1 and no sku would be sent.
        val response = if (skus.isBlank()) listOf() else apiHelper.loadAllSellers(queryMap).result?.products ?: listOf()
        response.forEach {
            it.setPromotion()
            it.setSellerId()
        }
        Result.Success(response)
    }

    override suspend fun fetchDetailProducts(skus: String, filterByStoreCodes: Boolean): Result<List<Product>> = catchToResult {
        // Store codes come from the cached warehouse. With no warehouse saved, or no codes,
        // STORE_CODES is sent as an empty string rather than left out.
        val storeCodes = getWarehouse()?.store_codes?.joinToString(",")
        val query = ProductQueryBuilder()
        query.put(QueryBuilder.Key.SKUS, skus)
        // Page size is sized to the sku count, as in fetchDetailProductsGlobal, so "A,B" asks for
        // exactly 2 results.
        query.put(ProductQueryBuilder.Key.PAGE_SIZE, skus.split(",").size.toString())
        query.put(ProductQueryBuilder.Key.STORE_CODES, storeCodes ?: "")
        query.put(ProductQueryBuilder.Key.FILTER_BY_STORE_CODES, filterByStoreCodes.toString())
        val queryMap = query.build()
        val response = if (skus.isBlank()) listOf() else apiHelper.loadAllSellers(queryMap).result?.products ?: listOf()
        response.forEach {
            it.setPromotion()
            it.setSellerId()
        }
        Result.Success(response)
    }

    override suspend fun saveProduct(product: Product) {
        // savedTime is stamped before the insert so the stored row carries the save time.
        product.savedTime = System.currentTimeMillis()
        dbHelper.insertProduct(product)
    }

    override suspend fun saveProducts(productList: List<Product>) {
        // All products in one batch share a single timestamp. map is used only for its side
        // effect, and its result is discarded.
        val currentTimeMillis = System.currentTimeMillis()
        productList.map { it.savedTime = currentTimeMillis }
        dbHelper.insertProducts(productList)
    }

    // page and page size fall back to 1 and 20 when missing from the query
    override suspend fun getViewedProducts(queryMap: Map<String, String>): LiveData<List<Product>> {
        // toInt() throws NumberFormatException on a non-numeric value, and nothing here catches
        // it, so a bad page or page size fails the call.
        val page = queryMap[ProductQueryBuilder.Key.PAGE.key]?.toInt() ?: 1
        val pageSize = queryMap[ProductQueryBuilder.Key.PAGE_SIZE.key]?.toInt() ?: 20
        return dbHelper.getViewedProducts(page, pageSize)
    }

    override fun saveWarehouse(warehouse: WarehouseByProvince?) = preferencesHelper.saveWarehouse(warehouse)

    override suspend fun fetchBrands(queryMap: Map<String, String>): Result<List<Brand>> = catchToResult {
        val response = apiHelper.loadBrands(queryMap)
        Result.Success(response.result?.brands ?: listOf())
    }

    override fun getWarehouse(): WarehouseByProvince? = preferencesHelper.getWarehouse()

    override suspend fun fetchKeywords(queryMap: Map<String, String>): LiveData<kotlin.Result<List<Keyword>>> {
        return resultLiveData {
            val response = apiHelper.loadKeywords(queryMap)

            // When keywords are missing, nothing is emitted, so observers receive no value rather
            // than an empty list or a failure.
            response.result?.keywords?.let { emit(kotlin.Result.success(it)) }
        }
    }

    override suspend fun fetchCategories(queryMap: Map<String, String>): Result<List<MenuItem>> = catchToResult {
        val response = apiHelper.loadCategories(queryMap)
        Result.Success(response.result?.menuItems ?: listOf())
    }

    override suspend fun fetchPromotions(queryMap: Map<String, Any>): Result<List<Promotion.Definition>> = catchToResult {
        val response = apiHelper.loadPromotions(queryMap)
        Result.Success(response.result?.promotions ?: listOf())
    }

    override suspend fun fetchMenuItems(queryMap: Map<String, String>): Result<List<MenuItem>> = catchToResult {
        val response = apiHelper.loadMenu(queryMap)
        Result.Success(response.result?.menuItems ?: listOf())
    }

    override suspend fun getPointHistories(queryMap: Map<String, String>): Result<List<PointHistory>> = catchToResult {
        val response = apiHelper.loadPointHistory(queryMap)

        Result.Success(response.result?.items ?: listOf())
    }

    override suspend fun getTotalPoint(queryMap: Map<String, String>): Result<Int> = catchToResult {
        val response = apiHelper.countOrders(queryMap)

        // A missing result or items yields a balance of 0, which cannot be told apart from a real
        // zero balance.
        Result.Success(response.result?.items?.tokenBalance ?: 0)
    }

    override suspend fun getProfile(queryMap: Map<String, String>): Result<UserProfile> = catchToResult {
        val response = apiHelper.loadUserProfile(queryMap)

        // The raw, possibly null profile is stored before returning. The caller instead gets an
        // empty UserProfile when the response has none, so storage and return value can differ.
        saveProfile(response.result?.profile)
        Result.Success(response.result?.profile ?: UserProfile())
    }

    override suspend fun getUserProfile(): UserProfile? = preferencesHelper.getUser()

    override suspend fun updateProfile(
        queryMap: Map<String, String>,
        body: UserProfile
    ): Result<UserProfile> = catchToResult {
        val response = apiHelper.updateUserProfile(queryMap, body)
        Result.Success(response.result?.profile ?: UserProfile())
    }

    override suspend fun saveProfile(profile: UserProfile?) {
        preferencesHelper.saveUser(profile)
    }

    override suspend fun getIAMUserInfo(): Result<IAMUser> = catchToResult {
        val response = apiHelper.getCurrentUser()
        Result.Success(response.toIamUser())
    }

    override suspend fun makeTPayRequestPayment(body: TPayPaymentRequest): Result<TPayPaymentResponse> = catchToResult {
        val response = apiHelper.makeTPayRequest(body)
        Result.Success(response)
    }

    override suspend fun confirmTPayPayment(body: ConfirmTPayRequest): Result<ConfirmTPayResponse> = catchToResult {
        val response = apiHelper.confirmTPay(body)
        Result.Success(response)
    }

    override suspend fun makeRequestPayment(body: PaymentRequest): Result<PaymentUrlResponse> = catchToResult {
        val response = apiHelper.loadPaymentStatus(body)
        Result.Success(response)
    }

    override suspend fun generateVnpayQrCode(body: PaymentRequest): Result<QrCodeResponse> = catchToResult {
        val response = apiHelper.createQrCode(body)
        Result.Success(response)
    }

    override suspend fun savePaymentBank(paymentBank: PaymentBank) {
        dbHelper.insertPaymentBank(paymentBank)
    }

    override suspend fun getPaymentBanks(): List<PaymentBank> = dbHelper.getPaymentBanks()

    override suspend fun getCartLines(): List<CartData> = preferencesHelper.getCartLines()

    override suspend fun saveCartLines(lines: List<CartData>) {
        runInBackground { preferencesHelper.saveCartLines(lines) }
    }

    override suspend fun clearCart() {
        // Clearing the cart saves an empty line list rather than removing the stored entry.
        runInBackground { preferencesHelper.saveCartLines(listOf()) }
    }

    override suspend fun insertSellers(sellers: List<Seller>) {
        runInBackground { dbHelper.insertSellers(sellers) }
    }

    override suspend fun fetchVnpayPromotions(): Result<List<VnPayPromotion>> = catchToResult {
        // A missing node gives an empty list. A Failure is rethrown so the surrounding
        // catchToResult reports it.
        when (val result = firebaseMgr.getData("promotion/vnpay-promotion")) {
            is Result.Success -> if (result.data.exists()) {
                // getValue returning null for a child makes !! throw, which fails the whole fetch
                // rather than skipping that child.
                Result.Success(result.data.children.map { it.getValue(VnPayPromotion::class.java)!! })
            } else {
                Result.Success(listOf())
            }
            is Result.Failure -> throw result.error
        }
    }

    override suspend fun fetchSellersFirebase(): Result<List<Seller>> = catchToResult {
        when (val result = firebaseMgr.getData("seller")) {
            is Result.Success -> if (result.data.exists()) {
                // As with promotions, one child that maps to null fails the entire seller fetch.
                Result.Success(result.data.children.map { it.getValue(Seller::class.java)!! })
            } else {
                Result.Success(listOf())
            }
            is Result.Failure -> throw result.error
        }
    }

    override suspend fun fetchAllMarketOrders(queryMap: Map<String, String>): Result<OrderListResponse> = catchToResult {
        val response = apiHelper.loadAllRawOrders(queryMap)
        Result.Success(response)
    }

    override suspend fun fetchMarketOrderDetail(orderCode: String): Result<Order> = catchToResult {
        val response = apiHelper.getMarketOrderByCode(orderCode)

        // A null data field becomes an exception carrying the server's error text, so the Success
        // below is only reached with data present.
        if (response.data == null) throw Exception(response.error)
        Result.Success(response.data!!)
    }

    override suspend fun fetchOrderDetail(orderCode: String): Result<Order> = catchToResult {
        val response = apiHelper.getOrderByCode(orderCode)

        // The same null-data rule as for market orders applies: the server error text is raised
        // instead of returning an empty order.
        if (response.data == null) throw Exception(response.error)
        Result.Success(response.data!!)
    }

    override suspend fun cancelMarketOrder(orderCode: String, params: Map<String, String>): Result<OrderCancelResponse> = catchToResult {
        val response = apiHelper.cancelMarketOrder(orderCode, params)
        Result.Success(response)
    }

    override suspend fun cancelOrder(orderCode: String, params: Map<String, String>): Result<OrderCancelResponse> = catchToResult {
        val response = apiHelper.cancelOrder(orderCode, params)
        Result.Success(response)
    }

    override suspend fun createMarketOrder(body: CreateOrderRequest): Result<OrderInfoResponse> = catchToResult {
        val response = apiHelper.createOrder(body)
        Result.Success(response)
    }

    override suspend fun fetchAvailableProducts(skus: String, storeCodes: String, provinceId: String): Result<List<Product>> = catchToResult {
        val query = ProductQueryBuilder()
        query.put(QueryBuilder.Key.SKUS, skus)
        // Page size matches the sku count, for example "A,B,C" gives 3. A blank skus string never
        // reaches the API because of the check below.
        query.put(ProductQueryBuilder.Key.PAGE_SIZE, skus.split(",").size.toString())
        query.put(ProductQueryBuilder.Key.STORE_CODES, storeCodes)
        query.put(ProductQueryBuilder.Key.PROVINCE_ID, provinceId)
        query.put(ProductQueryBuilder.Key.FILTER_BY_STORE_CODES, "false")
        val queryMap = query.build()
        val response = if (skus.isBlank()) listOf() else apiHelper.loadAllSellers(queryMap).result?.products ?: listOf()
        Result.Success(response)
    }

    override suspend fun confirmOrderPayment(
        orderCode: String,
        body: ConfirmPaymentRequest
    ): Result<OrderInfoResponse> = catchToResult {
        val response = apiHelper.confirmPayment(orderCode, body)
        Result.Success(response)
    }

    override suspend fun fetchAllBanners(params: AllBannerRequest): Result<List<Banner>> = catchToResult {
        val response = apiHelper.getBanner(params)

        // Missing data or documents yields an empty banner list.
        Result.Success(response.data?.documents ?: listOf())
    }

    override suspend fun deleteRecentSuggestions(id: Int) {
        runInBackground { dbHelper.deleteRecentSuggestions(id) }
    }

    override suspend fun insertSuggestion(suggestion: Suggestion) {
        runInBackground { dbHelper.insertSuggestion(suggestion) }
    }

    /**
     * Every list from the database is wrapped as success, so this LiveData never carries a
     * failure.
     */
    override suspend fun findAllSuggestion(): LiveData<kotlin.Result<List<Suggestion>>> =
        dbHelper.getSuggestions().map { kotlin.Result.success(it) }

    override suspend fun fetchNotifications(id: Long?): Result<List<Notification>> = catchToResult {
        val query = NotificationQueryBuilder(null)
        // At most 20 notifications per request. CHECK_POINT is sent only when id is non-null.
        query.put(NotificationQueryBuilder.Key.LIMIT, 20.toString())
        query.put(NotificationQueryBuilder.Key.APP_ID, "your_app_id")
        id?.let { query.put(NotificationQueryBuilder.Key.CHECK_POINT, it.toString()) }
        val response = apiHelper.getNotifications(query.params)
        val list = response.data?.notifications ?: listOf()
        list.forEach {
            // Payloads are deserialized in place before the list is returned, so callers get
            // notifications with parsed payloads.
            it.deserializePayload()
        }
        Result.Success(list)
    }

    override suspend fun fetchUnreadNotificationCount(): Result<Int> = catchToResult {
        val query = NotificationQueryBuilder(null)
        query.put(NotificationQueryBuilder.Key.APP_ID, "your_app_id")
        val response = apiHelper.getUnreadCount(query.params)
        Result.Success(response.data?.count ?: 0)
    }

    override suspend fun isUserLoggedIn(): Result<Boolean> {
        return firebaseMgr.isUserLoggedIn()
    }

    override suspend fun getCurrentLocationAddress(): Result<Address> = catchToResult {
        val location = locationHelper.getCurrentLocationAddress()
        // A null address from the location source becomes a Failure rather than an exception.
        location?.let { Result.Success(it) } ?:
        Result.Failure<Address>(Exception("Not found address"))
    }
}
