package app.preferences.factory

import app.order.model2.CartData
import vn.synoren.android.brinonex.data.model.db.firebase.RemoteConfig
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

/**
 * Persists app-wide state: an app GUID, the cart, the warehouse, the user and the remote config.
 * The user and warehouse getters may return null when nothing is stored, while the remote config
 * getter has a non-null return type.
 */
interface Storage {
    /**
     *  @return app GUID
     */
    fun getAppGuid(): String

    /**
     *  @return list of CartData
     */
    fun getCart(): List<CartData>

    /**
     *  save info CartData
     *  @param data : list of [CartData]
     */
    fun saveCart(data: MutableList<CartData>)

    /**
     *  @return WarehouseByProvince?
     */
    fun getWarehouse(): WarehouseByProvince?

    /**
     *  save info WarehouseByProvince
     */
    fun saveWarehouse(warehouseData: WarehouseByProvince?)

    /**
     *  save info UserProfile
     */
    fun saveUser(userProfile: UserProfile?)

    /**
     *  @return UserProfile?
     */
    fun getUser(): UserProfile?

    /**
     *  @return RemoteConfig
     */
    fun getRemoteConfig(): RemoteConfig

    /**
     *  save info RemoteConfig
     */
    fun saveRemoteConfig(remoteConfig: RemoteConfig)

    /**
     *  clear cart
     */
    fun clearCart()
}
