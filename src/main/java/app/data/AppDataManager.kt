/*
 * Implements AppDataSource by sending each call to one of its constructor dependencies: the REST
 * client apiHelper, the local database dbHelper, the preferences storage, the Firebase manager,
 * the location source or the cart repository. Most network methods run their request inside
 * catchToResult and return Result.Success. When a nested response field is null they substitute an
 * empty list, an empty string, zero or a default-constructed object. Product lists from several
 * endpoints pass through setPromotion and setSellerId before they are returned. The preferences
 * storage is shared state between methods: loadUserProfile writes the profile that getUserProfile
 * reads, and loadProductsByCategory reads the warehouse stored by saveWarehouse.
 */
package app.data

import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.gson.Result2 as Result
import app.gson.buildPointRequest
import app.gson.filterItemsBySeller
import app.extensions.resultLiveData
import app.extensions.setPromotion
import app.extensions.setSellerId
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
import app.payment.tpay2.TPayDataContainer
import app.cart.quickbuy.SearchKeyword
import app.cart.quickbuy.Notification
import app.query.SearchQueries
import app.query.StringQueryBuilder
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
 * Holds its six collaborators for its whole life and keeps no cache of its own, so each read goes
 * back to the database, preferences, Firebase or the network.
 */
class AppDataManager(
    private val dbHelper: LocalDataSource,
    internal val preferencesHelper: Storage,
    private val locationHelper: LocationSource,
    internal val apiHelper: ShopApi,
    private val cartMgr: CartRepository,
    private val firebaseMgr: FirebaseMgr
) : AppDataSource {

    private val accessToken = AtomicReference<String?>(null)

    override suspend fun syncData() {
        dbHelper.deleteAllProducts()
    }

    override suspend fun clearSession() {
        dbHelper.deleteAllPaymentBanks()
    }

    override suspend fun loadSellers(): List<Seller>? = dbHelper.getSellers()

    override suspend fun saveSeller(id: Int): Seller? = dbHelper.getSeller(id)

    override fun getRemoteConfig() = preferencesHelper.getRemoteConfig()

    override fun getFirebaseInstance() = firebaseMgr.getFirebaseConfig()

    override fun getAccessToken(): String = preferencesHelper.getAppGuid()

    override fun getLocalDataSource(): CartRepository = cartMgr

    override fun getFirebaseManager() = firebaseMgr

    override fun saveRemoteConfig(config: RemoteConfig) = preferencesHelper.saveRemoteConfig(config)

    /**
     * Reports true only when the response status equals "success" exactly, case included; any
     * other status, including null, gives Success(false) rather than a failure.
     */
    override suspend fun checkFavorite(id: Long): Result<Boolean> = catchToResult {
        val response = apiHelper.getAccountById(id)

        Result.Success(response.status == "success")
    }

    override suspend fun loadProduct(sku: String, storeCodes: String): Result<Product> = catchToResult {
        // Store codes are sent with store filtering switched off, so they travel with the request
        // without restricting the result by store.
        val query = SearchQueries()
        query.put(SearchQueries.QueryKey.STORE_CODES, storeCodes)
        query.put(SearchQueries.QueryKey.FILTER_BY_STORE_CODES, "false")
        val queryMap = query.getQueries()
        val response = apiHelper.getProduct(sku, queryMap)
        // The lambda parameter of also is named _, so it inside still means the product. Promotion
        // and seller id are set on that product before the Success is returned. A missing result
        // or product gives a Failure whose message includes the requested sku.
        response.result?.product?.let { Result.Success(it).also { _ ->
            it.setPromotion()
            it.setSellerId()
        } } ?: Result.Failure(Exception("can not get product with sku [$sku]"))
    }

    override suspend fun loadPaymentInfo(queryMap: Map<String, String>): Result<OrderListResponse> = catchToResult {
        val response = apiHelper.getCategories(queryMap)
        Result.Success(response)
    }

    override suspend fun loadAddresses(queryMap: Map<String, String>): Result<List<UserAddress>?> = catchToResult {
        val response = apiHelper.getUserPoints(queryMap)
        // A null result or address list yields an empty list, so callers cannot tell "no
        // addresses" from a missing payload.
        Result.Success(response.result?.addresses ?: listOf())
    }

    override suspend fun addAddress(body: UserAddressRequest): Result<UserAddress?> = catchToResult {
        val response = apiHelper.createUserAddress(body)
        // A missing address in the response becomes a default UserAddress() instead of null,
        // despite the nullable return type.
        Result.Success(response.result?.address ?: UserAddress())
    }

    override suspend fun saveAddress(
        addressId: String,
        body: UserAddressRequest
    ): Result<String?> = catchToResult {
        val response = apiHelper.updateUserAddress(addressId, body)
        // A null message is turned into an empty string.
        Result.Success(response.message ?: "")
    }

    override suspend fun refreshToken(addressId: String): Result<String> = catchToResult {
        val response = apiHelper.getUserAddress(addressId)

        Result.Success(response.message ?: "")
    }

    /**
     * This method is not wrapped in catchToResult, so an exception thrown by getStoreInfo reaches
     * the caller instead of becoming a Failure. Only a missing ward becomes a Failure, and its
     * message includes the ward code.
     */
    override suspend fun loadWard(wardCode: String): Result<Ward> {
        val response = apiHelper.getStoreInfo(wardCode)
        return response.result?.ward?.let { Result.Success(it) } ?:
        Result.Failure(Exception("can not get ward [$wardCode]"))
    }

    override suspend fun loadDistricts(provinceCode: String): Result<List<District>?> = catchToResult {
        val response = apiHelper.getBanner(provinceCode)
        Result.Success(response.result?.districts ?: listOf())
    }

    override suspend fun loadProvinces(): Result<List<Province>?> = catchToResult {
        val response = apiHelper.fetchConfigs()
        Result.Success(response.result?.provinces ?: listOf())
    }

    override suspend fun loadWards(districtCode: String): Result<List<Ward>> = catchToResult {
        val response = apiHelper.getMenu(districtCode)
        Result.Success(response.result?.wards ?: listOf())
    }

    override suspend fun countCartItems(sellerId: Int, cart: Cart): Int? {
        // Keeps only the cart items belonging to this seller. The sum below filters again rather
        // than reusing list, but both use the same inputs, so they agree.
        val list = filterItemsBySeller(cart.allItems, sellerId)
        // Worked example: two items of this seller with rowTotal 100 and 50 give totalAmount 150.
        // Items of other sellers add nothing.
        val totalAmount = filterItemsBySeller(cart.allItems, sellerId).sumOf { it.rowTotal }
        val requestData = buildPointRequest(list, totalAmount)
        // The request runs inside catchToResult and the result is then unwrapped. A Failure yields
        // null, and so does a success whose result or items chain is null, so the caller gets no
        // error detail.
        return when (val res = catchToResult { Result.Success(apiHelper.calculatePoints(requestData)) }) {
            is Result.Success -> res.data?.result?.items?.tempPointAmount
            is Result.Failure -> null
        }
    }

    override suspend fun loadTransactions(queryMap: Map<String, String>): Result<ProductSearchResponse> =
        catchToResult {
            val response = apiHelper.getWishlist(SearchQueries.withBaseQueries(queryMap))
            // Each returned product gets its promotion and seller id set in place before the whole
            // response is wrapped.
            response.result?.products?.forEach {
                it.setPromotion()
                it.setSellerId()
            }
            Result.Success(response)
        }

    override suspend fun loadOrders(queryMap: Map<String, String>): Result<ProductSearchResponse> =
        catchToResult {
            val response = apiHelper.getOrderHistory(SearchQueries.withBaseQueries(queryMap))
            response.result?.products?.forEach {
                it.setPromotion()
                it.setSellerId()
            }
            Result.Success(response)
        }

    override suspend fun loadHomeFeed(queryMap: Map<String, String>): Result<ProductSearchResponse> = catchToResult {
        // Unlike loadTransactions and loadOrders, the products in this response are returned
        // without setPromotion or setSellerId.
        val response = apiHelper.getOrderSummary(SearchQueries.withBaseQueries(queryMap))
        Result.Success(response)
    }

    override suspend fun loadProducts(skus: String): Result<List<Product>?> = catchToResult {
        val query = SearchQueries()
        query.put(QueryBuilder.CommonQueryKey.SKUS, skus)
        // The page size equals the number of comma-separated skus, so all of them fit on one page.
        // For example, "A,B,C" gives "3". A blank string still splits into one element and gives
        // "1".
        query.put(SearchQueries.QueryKey.PAGE_SIZE, skus.split(",").size.toString())
        val queryMap = query.getQueries()
        // A blank skus string skips the network call and yields an empty list. A missing result or
        // products field also yields an empty list.
        val response = if (skus.isBlank()) listOf() else apiHelper.getRecommendations(queryMap).result?.products ?: listOf()
        response.forEach {
            it.setPromotion()
            it.setSellerId()
        }
        Result.Success(response)
    }

    override suspend fun loadProductsByCategory(skus: String, filterByStoreCodes: Boolean): Result<List<Product>?> = catchToResult {
        // Reads the saved warehouse and joins its store codes with commas, for example ["S1","S2"]
        // becomes "S1,S2". With no warehouse or no codes, an empty string is sent below.
        val storeCodes = getWarehouse()?.store_codes?.joinToString(",")
        val query = SearchQueries()
        query.put(QueryBuilder.CommonQueryKey.SKUS, skus)
        query.put(SearchQueries.QueryKey.PAGE_SIZE, skus.split(",").size.toString())
        query.put(SearchQueries.QueryKey.STORE_CODES, storeCodes ?: "")
        // Unlike loadProduct and searchProducts, whether the server filters by store codes comes
        // from the caller's flag.
        query.put(SearchQueries.QueryKey.FILTER_BY_STORE_CODES, filterByStoreCodes.toString())
        val queryMap = query.getQueries()
        val response = if (skus.isBlank()) listOf() else apiHelper.getRecommendations(queryMap).result?.products ?: listOf()
        response.forEach {
            it.setPromotion()
            it.setSellerId()
        }
        Result.Success(response)
    }

    override suspend fun saveProduct(product: Product) {
        // Stamps the save time before inserting, so the stored row records when it was saved
        // locally.
        product.savedTime = System.currentTimeMillis()
        dbHelper.insertProduct(product)
    }

    override suspend fun saveCart(productList: List<Product>) {
        val currentTimeMillis = System.currentTimeMillis()
        // map is used only for its side effect. Every product in the batch gets the same
        // timestamp, taken once before the loop.
        productList.map { it.savedTime = currentTimeMillis }
        // The list is copied into a mutable list before it is handed to dbHelper.insertProducts.
        dbHelper.insertProducts(productList.toMutableList())
    }

    // page and page size fall back to 1 and 20 when missing from the query
    override suspend fun observeProducts(queryMap: Map<String, String>): LiveData<List<Product>> {
        // Worked example: a map with only the PAGE key set to "3" gives page 3 and page size 20. A
        // value that is not an integer makes toInt throw NumberFormatException, which is not
        // caught here.
        val page = queryMap[SearchQueries.QueryKey.PAGE.key]?.toInt() ?: 1
        val pageSize = queryMap[SearchQueries.QueryKey.PAGE_SIZE.key]?.toInt() ?: 20
        return dbHelper.getProducts(page, pageSize)
    }

    override fun saveWarehouse(warehouse: WarehouseByProvince?) = preferencesHelper.saveWarehouse(warehouse)

    override suspend fun loadBrands(queryMap: Map<String, String>): Result<List<Brand>?> = catchToResult {
        val response = apiHelper.getPromotions(queryMap)
        Result.Success(response.result?.brands ?: listOf())
    }

    override fun getWarehouse(): WarehouseByProvince? = preferencesHelper.getWarehouse()

    override suspend fun observeCategories(queryMap: Map<String, String>): LiveData<kotlin.Result<List<SearchKeyword>>> {
        // The LiveData comes from resultLiveData. The block emits only when the response has
        // keywords; if keywords are null, nothing is emitted and observers see no value from this
        // request.
        return resultLiveData {
            val response = apiHelper.getProductSearchResult(queryMap)

            response.result?.keywords?.let { emit(kotlin.Result.success(it)) }
        }
    }

    override suspend fun loadMenu(queryMap: Map<String, String>): Result<List<MenuItem>> = catchToResult {
        val response = apiHelper.getProductPrices(queryMap)
        Result.Success(response.result?.menuItems ?: listOf())
    }

    /**
     * This is the only query map typed Map<String, Any>; it is passed to trackEvent unchanged.
     */
    override suspend fun loadPromotions(queryMap: Map<String, Any>): Result<List<Promotion.Definition>?> = catchToResult {
        val response = apiHelper.trackEvent(queryMap)
        Result.Success(response.result?.promotions ?: listOf())
    }

    override suspend fun loadMenuItems(queryMap: Map<String, String>): Result<List<MenuItem>> = catchToResult {
        val response = apiHelper.getShippingFee(queryMap)
        Result.Success(response.result?.menuItems ?: listOf())
    }

    override suspend fun loadPointHistory(queryMap: Map<String, String>): Result<List<PointHistory>?> = catchToResult {
        val response = apiHelper.getPointHistory(queryMap)

        Result.Success(response.result?.items ?: listOf())
    }

    override suspend fun countOrders(queryMap: Map<String, String>): Result<Int?> = catchToResult {
        val response = apiHelper.getUserInfo(queryMap)

        // A missing result or items gives 0 rather than null, even though the return type allows
        // null.
        Result.Success(response.result?.items?.tokenBalance ?: 0)
    }

    override suspend fun loadUserProfile(queryMap: Map<String, String>): Result<UserProfile?> = catchToResult {
        val response = apiHelper.getUserProfile(queryMap)

        // The profile is written to preferences before the result is returned, even when it is
        // null. In that case the caller still receives a default UserProfile().
        saveProfile(response.result?.profile)
        Result.Success(response.result?.profile ?: UserProfile())
    }

    override suspend fun getUserProfile(): UserProfile? = preferencesHelper.getUser()

    override suspend fun updateProfile(
        queryMap: Map<String, String>,
        body: UserProfile
    ): Result<UserProfile?> = catchToResult {
        // Unlike loadUserProfile, the profile returned here is not written to preferences, so
        // getUserProfile keeps the earlier value until saveProfile is called.
        val response = apiHelper.updateUserProfile(queryMap, body)
        Result.Success(response.result?.profile ?: UserProfile())
    }

    override suspend fun saveProfile(profile: UserProfile?) {
        preferencesHelper.saveUser(profile)
    }

    override suspend fun loadAppConfig(): Result<IAMUser> = catchToResult {
        val response = apiHelper.getCurrentUser()
        // The response is converted with toIamUser before wrapping, so callers receive an IAMUser
        // rather than the raw response.
        Result.Success(response.toIamUser())
    }

    override suspend fun refreshSession(body: TPayPaymentRequest): Result<TPayDataContainer> = catchToResult {
        val response = apiHelper.previewOrder(body)
        Result.Success(response)
    }

    override suspend fun confirmTPay(body: ConfirmTPayRequest): Result<ConfirmTPayResponse> = catchToResult {
        val response = apiHelper.checkoutCart(body)
        Result.Success(response)
    }

    override suspend fun requestPayment(body: PaymentRequest): Result<PaymentUrlResponse> = catchToResult {
        val response = apiHelper.validateCart(body)
        Result.Success(response)
    }

    override suspend fun generateQrCode(body: PaymentRequest): Result<QrCodeResponse> = catchToResult {
        val response = apiHelper.createQrCode(body)
        Result.Success(response)
    }

    override suspend fun savePaymentBank(paymentBank: PaymentBank) {
        dbHelper.insertPaymentBank(paymentBank)
    }

    override suspend fun getPaymentBanks(): List<PaymentBank>? = dbHelper.getPaymentBanks()

    override suspend fun getCartLines(): List<CartData> = preferencesHelper.getCart()

    override suspend fun saveCartLines(lines: List<CartData>) {
        // The lines are copied into a mutable list, and the write to preferences runs through
        // runInBackground.
        runInBackground { preferencesHelper.saveCart(lines.toMutableList()) }
    }

    override suspend fun clearCart() {
        // Clearing stores an empty mutable list rather than removing the entry, so getCartLines
        // afterwards reads an empty cart.
        runInBackground { preferencesHelper.saveCart(mutableListOf()) }
    }

    override suspend fun saveSellers(sellers: List<Seller>?) {
        // A null seller list is stored as an empty list through orEmpty.
        runInBackground { dbHelper.insertSellers(sellers.orEmpty().toMutableList()) }
    }

    override suspend fun loadVnPayPromotions(): Result<List<VnPayPromotion>?> = catchToResult {
        // Reads the Firebase node at "promotion/vnpay-promotion". A node that is absent, or a null
        // snapshot, yields an empty list instead of a failure.
        when (val result = firebaseMgr.getData("promotion/vnpay-promotion")) {
            is Result.Success -> if (result.data?.exists() == true) {
                // Each child is deserialized with DataSnapshot.getValue. The !! makes a child that
                // maps to null throw NullPointerException inside catchToResult.
                Result.Success(result.data.children.map { it.getValue(VnPayPromotion::class.java)!! })
            } else {
                Result.Success(listOf())
            }
            is Result.Failure -> throw result.exception
        }
    }

    override suspend fun loadAllSellers(): Result<List<Seller>?> = catchToResult {
        // Follows the same pattern as loadVnPayPromotions, for the "seller" node: an absent node
        // gives an empty list, a null child throws through !!, and a Failure is rethrown.
        when (val result = firebaseMgr.getData("seller")) {
            is Result.Success -> if (result.data?.exists() == true) {
                Result.Success(result.data.children.map { it.getValue(Seller::class.java)!! })
            } else {
                Result.Success(listOf())
            }
            is Result.Failure -> throw result.exception
        }
    }

    override suspend fun loadOrderHistory(queryMap: Map<String, String>): Result<OrderListResponse> = catchToResult {
        val response = apiHelper.getFilters(queryMap)
        Result.Success(response)
    }

    override suspend fun loadOrderByCode(orderCode: String): Result<Order> = catchToResult {
        val response = apiHelper.getProductBySku(orderCode)

        // A null data field throws an Exception carrying the response's error text. Because this
        // runs inside catchToResult, the !! on the next line only runs when data was non-null at
        // this check.
        if (response.data == null) throw Exception(response.error)
        Result.Success(response.data!!)
    }

    override suspend fun loadOrder(orderCode: String): Result<Order> = catchToResult {
        val response = apiHelper.getProductDetail(orderCode)

        // Follows the same null check as loadOrderByCode, for the order returned by
        // getProductDetail.
        if (response.data == null) throw Exception(response.error)
        Result.Success(response.data!!)
    }

    override suspend fun createPayment(orderCode: String, params: Map<String, String>): Result<OrderCancelResponse?> = catchToResult {
        val response = apiHelper.searchSuggestions(orderCode, params)
        Result.Success(response)
    }

    override suspend fun checkoutOrder(orderCode: String, params: Map<String, String>): Result<OrderCancelResponse> = catchToResult {
        val response = apiHelper.searchProducts(orderCode, params)
        Result.Success(response)
    }

    override suspend fun createOrder(body: CreateOrderRequest): Result<OrderInfoResponse> = catchToResult {
        val response = apiHelper.createOrder(body)
        Result.Success(response)
    }

    override suspend fun searchProducts(skus: String, storeCodes: String, provinceId: String): Result<List<Product>?> = catchToResult {
        val query = SearchQueries()
        query.put(QueryBuilder.CommonQueryKey.SKUS, skus)
        query.put(SearchQueries.QueryKey.PAGE_SIZE, skus.split(",").size.toString())
        query.put(SearchQueries.QueryKey.STORE_CODES, storeCodes)
        query.put(SearchQueries.QueryKey.PROVINCE_ID, provinceId)
        // Store codes and province id go with the query while store filtering is switched off. The
        // products come back without setPromotion or setSellerId, unlike loadProducts.
        query.put(SearchQueries.QueryKey.FILTER_BY_STORE_CODES, "false")
        val queryMap = query.getQueries()
        // A blank skus string skips the network call and yields an empty list. A missing result or
        // products field also yields an empty list.
        val response = if (skus.isBlank()) listOf() else apiHelper.getRecommendations(queryMap).result?.products ?: listOf()
        Result.Success(response)
    }

    override suspend fun confirmPayment(
        orderCode: String,
        body: ConfirmPaymentRequest
    ): Result<OrderInfoResponse> = catchToResult {
        val response = apiHelper.confirmPayment(orderCode, body)
        Result.Success(response)
    }

    override suspend fun loadBanners(params: AllBannerRequest): Result<List<Banner>?> = catchToResult {
        val response = apiHelper.getAllBanners(params)

        // A missing data field or document list gives an empty banner list.
        Result.Success(response.data?.documents ?: listOf())
    }

    override suspend fun removeCartItem(id: Int) {
        // Named for the cart, but the call deletes the suggestion row with this id through
        // dbHelper, run via runInBackground.
        runInBackground { dbHelper.deleteSuggestion(id) }
    }

    override suspend fun saveSuggestion(suggestion: Suggestion) {
        runInBackground { dbHelper.insertSuggestion(suggestion) }
    }

    /**
     * Each list the database emits is wrapped in kotlin.Result.success. This LiveData never
     * carries a failure value.
     */
    override suspend fun observeSuggestions(): LiveData<kotlin.Result<List<Suggestion>>> =
        dbHelper.getSuggestions().map { kotlin.Result.success(it) }

    override suspend fun loadCategories(id: Long?): Result<List<Notification>?> = catchToResult {
        val query = StringQueryBuilder()
        // The request always asks for at most 20 notifications.
        query.put(StringQueryBuilder.StringQueryKey.LIMIT, 20.toString())
        query.put(StringQueryBuilder.StringQueryKey.APP_ID, "your_app_id")
        // When id is null the CHECK_POINT key is omitted, so the request carries only the limit
        // and app id. A non-null id is sent as its decimal string.
        id?.let { query.put(StringQueryBuilder.StringQueryKey.CHECK_POINT, it.toString()) }
        val response = apiHelper.getVouchers(query.getQueries())
        val list = response.data?.notifications ?: listOf()
        list.forEach {
            // Each notification's payload is deserialized in place before the list is returned. A
            // missing data field or notification list gives an empty list.
            it.deserializePayload()
        }
        Result.Success(list)
    }

    override suspend fun getUnreadCount(): Result<Int?> = catchToResult {
        val query = StringQueryBuilder()
        query.put(StringQueryBuilder.StringQueryKey.APP_ID, "your_app_id")
        val response = apiHelper.getRewardList(query.getQueries())
        // A missing data field or count gives 0.
        Result.Success(response.data?.count ?: 0)
    }

    /**
     * Returns the Firebase manager's result as it is, without catchToResult, so any exception
     * thrown by that call reaches the caller.
     */
    override suspend fun isUserLoggedIn(): Result<Boolean> {
        return firebaseMgr.isUserLoggedIn()
    }

    override suspend fun getCurrentLocation(): Result<Address> = catchToResult {
        val location = locationHelper.getCurrentLocationAddress()
        // A null address from the location source becomes a Failure with the message "Not found
        // address".
        location?.let { Result.Success(it) } ?:
        Result.Failure(Exception("Not found address"))
    }
}
