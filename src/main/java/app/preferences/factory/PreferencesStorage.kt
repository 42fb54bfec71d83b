/*
 * Persists app state in SharedPreferences: a lazily created app GUID plus warehouse, user profile,
 * remote config and cart, each stored as Gson JSON under its own key. Every write goes through one
 * shared editor and is applied asynchronously. Warehouse, user and remote config reads fall back
 * to null or a default config when Gson throws, and cart entries are converted to and from a
 * separate serialized item type.
 */
package app.preferences.factory

import android.content.SharedPreferences
import app.cart.quickbuy.BrinoNexCartData as CartItem
import app.order.model2.CartData
import com.google.gson.Gson
import java.util.UUID
import vn.synoren.android.brinonex.data.model.db.firebase.RemoteConfig
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

class PreferencesStorage(private val sharedPreferences: SharedPreferences) : Storage {
    /**
     * One editor is reused for every write, so each apply commits whatever puts it holds at that
     * moment.
     */
    private val editor = sharedPreferences.edit()
    private val gson = Gson()

    override fun getAppGuid(): String {
        // A missing or blank GUID is replaced by a random UUID and saved, so later calls return
        // the same value.
        var appGuid = sharedPreferences.getString(KEY_APP_GUID, "")
        if (appGuid.isNullOrBlank()) {
            appGuid = UUID.randomUUID().toString()
            editor.putString(KEY_APP_GUID, appGuid)
            editor.apply()
        }
        return appGuid
    }

    override fun getWarehouse(): WarehouseByProvince? {
        // When the key is absent, json is null and Gson returns null rather than throwing.
        val json = sharedPreferences.getString(KEY_WAREHOUSE, null)
        return try {
            gson.fromJson(json, WarehouseByProvince::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun saveWarehouse(warehouseData: WarehouseByProvince?) {
        editor.putString(KEY_WAREHOUSE, gson.toJson(warehouseData)).apply()
    }

    override fun getUser(): UserProfile? {
        val json = sharedPreferences.getString(KEY_CURRENT_USER, null)
        return try {
            gson.fromJson(json, UserProfile::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun saveUser(userProfile: UserProfile?) {
        editor.putString(KEY_CURRENT_USER, gson.toJson(userProfile))
        editor.apply()
    }

    override fun getRemoteConfig(): RemoteConfig {
        val json = sharedPreferences.getString(KEY_REMOTE_CONFIG, null)
        return try {
            gson.fromJson(json, RemoteConfig::class.java)
        } catch (e: Exception) {
            // Malformed stored JSON yields a default-constructed config.
            RemoteConfig()
        }
    }

    override fun saveRemoteConfig(remoteConfig: RemoteConfig) {
        editor.putString(KEY_REMOTE_CONFIG, gson.toJson(remoteConfig)).apply()
    }

    override fun getCart(): List<CartData> {
        val json = sharedPreferences.getString(KEY_CART, "")
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        // The stored JSON is an array of cart items; the item type takes quantity before
        // selectablePromotionId, while CartData takes them in the reverse order.
        val cartItemList =
            gson.fromJson(json, Array<CartItem>::class.java).toList()
        return cartItemList.map {
            CartData(it.product, it.selectablePromotionId, it.quantity, it.selected, it.addedAt)
        }
    }

    override fun saveCart(data: MutableList<CartData>) {
        val cartItemList = mutableListOf<CartItem>()
        data.forEach {
            cartItemList.add(
                CartItem(
                    it.product.copy(),
                    it.quantity,
                    it.selectablePromotionId,
                    it.selected,
                    it.addedAt
                )
            )
        }
        editor.putString(KEY_CART, gson.toJson(cartItemList))
        editor.apply()
    }

    override fun clearCart() {
        // With the key removed, getCart sees an empty value and returns an empty list.
        editor.remove(KEY_CART)
        editor.apply()
    }

    companion object {
        const val KEY_APP_GUID = "key_app_guid"
        const val KEY_WAREHOUSE = "key_warehouse"
        const val KEY_CURRENT_USER = "key_current_user"
        const val KEY_REMOTE_CONFIG = "key_remote_config"
        const val KEY_CART = "key_cart"
    }
}
