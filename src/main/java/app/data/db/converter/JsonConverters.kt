/*
 * Room type converters that write a MenuItem or an integer list as JSON text and read integer
 * lists back, through one Gson that only handles fields marked @Expose.
 */
package app.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import vn.synoren.android.brinonex.data.model.db.MenuItem

class JsonConverters {

    @JvmField val gson = GsonBuilder().apply {
        excludeFieldsWithoutExposeAnnotation()
    }.create()

    @TypeConverter
    fun menuItemToJson(images: MenuItem): String = gson.toJson(images)

    /**
     * Gson fills an Int array, and asList wraps it as a fixed-size list backed by that array.
     */
    @TypeConverter
    fun parseIntegerList(json: String): List<Int> =
        gson.fromJson(json, Array<Int>::class.java).asList()

    @TypeConverter
    fun intListToJson(ids: MutableList<Int>): String = gson.toJson(ids)
}
