/*
 * Tracks the user's authentication state and recomputes the cart's order. The state starts
 * unauthenticated and changes after the first authorization check, then on EventBus expiry, login
 * and logout events. updateOrderData runs fetchOrderPromotions and fetchProducts, passes both
 * results to the local shipping-fee calculation and writes the resulting order to cartHelper's
 * LiveData. The EventBus subscription lasts until onCleared removes it with the same key.
 */
package app.factory

import androidx.lifecycle.MutableLiveData
import app.cart2.CartHelper
import app.data.AppDataSource
import app.extensions.fetchDetailProducts
import app.extensions.getProduct
import app.extensions.launch
import app.gson.Result2 as Result
import app.gson.PromotionText.isNonDefaultProductType
import app.gson.isValidItem
import app.promotion.model.Product2
import app.promotion.model.PromotionDefinition
import app.query.CouponQueryBuilder
import app.tracker.TrackerCallbacks
import app.ui.base.ViewBoundViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.core.UNAUTHORIZED
import vn.synoren.android.auth.core.util.EventBus
import vn.synoren.android.auth.login.LOGGED_IN
import vn.synoren.android.auth.login.LOGGED_OUT
import vn.synoren.android.auth.login.LoginManager
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

class MainViewModel(
    dataManager: AppDataSource,
    val cartHelper: CartHelper,
    val trackerCallbacks: TrackerCallbacks,
    authManager: AuthManager
) : ViewBoundViewModel<Any>(dataManager){

    enum class AuthState{
        UNAUTHENTICATED,
        AUTHENTICATED,
        INVALID_AUTHENTICATION
    }

    val authState = MutableLiveData(AuthState.UNAUTHENTICATED)

    /**
     * Must be assigned before any UNAUTHORIZED event arrives, or the logout call below throws.
     */
    lateinit var loginManager: LoginManager

    var userProfile = MutableLiveData<UserProfile?>()
    val warehouse = MutableLiveData<WarehouseByProvince>(dataManager.getWarehouse())
    init {
        authManager.isAuthorized { authorized: Boolean ->
            if (authorized) {
                // postValue can be called from any thread and applies the value later on the main
                // thread.
                authState.postValue(AuthState.AUTHENTICATED)
                launch(scope) {
                    userProfile.value = dataManager.getUserProfile()
                }
            }
        }
        // The key "MainViewModel" must match the one onCleared passes to unsubscribe.
        EventBus.subscribe("MainViewModel", viewModelScope, Dispatchers.Main) { event ->
            if (event == UNAUTHORIZED) {
                // token expired
                Timber.d("eventBus: UNAUTHORIZED, token expired")
                // An expired token sets INVALID_AUTHENTICATION before logout is requested, and
                // LogoutCallback discards the logout result.
                authState.value = AuthState.INVALID_AUTHENTICATION
                loginManager.logout(LogoutCallback)
            }
            else if (event == LOGGED_IN) {
                Timber.d("eventBus: LOGGED_IN")

                authState.value = AuthState.AUTHENTICATED
                launch(scope) { fetchCurrentUser() }
            }
            else if (event == LOGGED_OUT) {
               Timber.d("eventBus: LOGGED_OUT")

               authState.value = AuthState.UNAUTHENTICATED
               launch(scope) { handleUserLogout() }
            }
        }
    }
    suspend fun fetchOrderPromotions(): List<PromotionDefinition>? {
        Timber.d("fetchOrderPromotions")
        val result = dataManager.loadPromotions(CouponQueryBuilder.getOrderQueries())
        Timber.d("finish fetchOrderPromotions")
        return when(result){
            is Result.Success-> {
                // Keeps only definitions whose applyOn is exactly "order". Null data gives null,
                // the same result as a failure.
                result.data?.filter { it.applyOn == "order" }
            }
            is Result.Failure-> {
                Timber.d(result.exception)
                null
            }
        }
    }
    suspend fun fetchProducts(): List<Product2>? {
        // Standalone SKUs come from items with a non-bundle product and no parentSku, without
        // duplicates. For example, items A, A, bundle B and C with parentSku B give [A] here and
        // [B] below.
        val productSkus = (dataManager.getLocalDataSource().cart?.allItems.orEmpty()
            .filter { it.hasProduct() && !it.product!!.isBundle && it.parentSku.isNullOrEmpty() }
            .map { it.sku }).distinct()

        val bundleSkus = (dataManager.getLocalDataSource().cart?.allItems.orEmpty()
            .filter { it.hasProduct() && it.product!!.isBundle }
            .map { it.sku }).distinct()

        // All standalone SKUs go in one comma-joined request. A failure makes the whole method
        // return null.
        val products = when(val result = fetchDetailProducts(dataManager, productSkus.joinToString(","))){
            is Result.Success -> result.data
            is Result.Failure -> return null
        }

        val bundleProducts = ArrayList<Product2>()
        // Bundles are fetched one at a time, and the first failure returns null and drops the
        // bundles already fetched.
        bundleSkus.forEach{
            when(val result = getProduct(dataManager, it)){
                is Result.Success -> bundleProducts.add(result.data!!)
                is Result.Failure -> { Timber.d("fetch error"); return null}
            }
        }
        // Standalone products come first, then bundles. A null product list counts as empty.
        return products.orEmpty() + bundleProducts
    }
    suspend fun updateOrderData(): Boolean {
        Timber.d("updateOrderData")
        val promotions: List<PromotionDefinition>? = fetchOrderPromotions()
        val products = fetchProducts()
        return when(val result = cartHelper.dataManager.getLocalDataSource().calculateShippingFee(products,promotions) ){
            is Result.Success -> {
                val orderWithPromotion = result.data!!
                cartHelper.cartLiveData.value = orderWithPromotion.order
                // Loading is switched to true only when it is false and the order changed. This
                // method never resets it.
                if ( cartHelper.loading.value == false && orderWithPromotion.isChanged)
                    cartHelper.loading.value = true
                orderWithPromotion.order.allItems
                                .filter { isValidItem(it) }.forEach {
                                    // Looks for an order promotion whose base is a non-default
                                    // product-type definition and which applies to this item's
                                    // lineItemId, then passes that definition, or null if none
                                    // matches, to calculateDisplayProduct.
                                    if (it.hasProduct()) {
                                        (it.product!! as Product).calculateDisplayProduct(orderWithPromotion.order.promotions.find { p ->
                                            p.base != null && isNonDefaultProductType(
                                                    p.base as Promotion.Definition
                                                ) && p.applyOn.map { a -> a.lineItemId }
                                                    .contains(it.lineItemId)
                                        }?.base as Promotion.Definition?)
                                    }
                                }
                // True only when isChanged is true, so a false or null isChanged gives false, and
                // so does a failure.
                orderWithPromotion.isChanged== true
            }
            is Result.Failure -> {
                Timber.d("updateOrderData error ${result.exception}")
                false
            }
        }
    }

    /**
     * Removes the EventBus handler so it stops acting on this view model.
     */
    override fun onCleared() {
        EventBus.unsubscribe("MainViewModel")
    }
}
