/*
 * Room type converters that store a seller's policies, service, long lists, string maps and
 * warehouses as JSON text and read them back. Every method uses the one Gson instance, which skips
 * fields without @Expose, so such fields are neither written nor restored. Generic lists and maps
 * are read through a TypeToken so Gson keeps their element types.
 */
package app.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince

class SellerJsonConverter {

    @JvmField val gson = GsonBuilder().apply {
        excludeFieldsWithoutExposeAnnotation()
    }.create()

    @TypeConverter
    fun policiesToJson(policies: MutableList<Seller.Policy>): String = gson.toJson(policies)

    @TypeConverter
    fun parsePolicies(json: String): MutableList<Seller.Policy> {
        // The anonymous TypeToken subclass keeps List<Seller.Policy> available at runtime, which a
        // plain class literal would lose.
        val listType = object : TypeToken<List<Seller.Policy>>() {}.type
        return gson.fromJson(json, listType)
    }

    @TypeConverter
    fun parseService(json: String): Seller.Service =
        gson.fromJson(json, Seller.Service::class.java)

    @TypeConverter
    fun longListToJson(logicRuleParams: MutableList<Long>): String = gson.toJson(logicRuleParams)

    @TypeConverter
    fun parseLongList(json: String): List<Long> =
        gson.fromJson(json, Array<Long>::class.java).asList()

    @TypeConverter
    fun parseStringMap(json: String): MutableMap<String, String> {
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        return gson.fromJson(json, mapType)
    }

    @TypeConverter
    fun mapToJson(policies: MutableMap<String, String>): String = gson.toJson(policies)

    @TypeConverter
    fun parseWarehouses(json: String): List<WarehouseByProvince>? {
        val listType = object : TypeToken<List<WarehouseByProvince>>() {}.type
        return gson.fromJson(json, listType)
    }
}
