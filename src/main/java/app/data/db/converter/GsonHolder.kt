package app.data.db.converter

import com.google.gson.GsonBuilder

/**
 * Builds a private Gson instance when constructed and exposes no members.
 */
class GsonHolder {

    private val gson = GsonBuilder().apply {
        b()
    }.create()

}
