package app.data.db.converter

import com.google.gson.GsonBuilder

/**
 * Builds a Gson instance when constructed; the DAOs use it to store nested objects as JSON.
 */
class GsonHolder {

    @JvmField val gson = GsonBuilder().apply {
        excludeFieldsWithoutExposeAnnotation()
    }.create()

}
