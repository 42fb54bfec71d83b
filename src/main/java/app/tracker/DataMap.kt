/*
 * Lenient readers over a loosely typed map, where a missing key yields an empty string and an
 * unparseable number yields 0.
 */
package app.tracker

fun getString(key: String, data: Map<String, Any>): String {
    if (data.containsKey(key)) return data[key].toString()
    return ""
}

fun getLong(key: String, data: Map<String, Any>): Long {
    val v = getString(key, data)
    return try {
        // Parsing through Double accepts "12.9", which truncates to 12.
        v.toDouble().toLong()
    } catch (e: Exception) {
        0
    }
}
