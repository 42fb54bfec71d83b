/*
 * Gson envelope that pairs a nullable status string with a payload whose type each subclass picks.
 */
package app.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class ApiResponse<DATA> {
    @Expose @SerializedName("data")
    var data: DATA? = null

    @Expose @SerializedName("status")
    var status: String? = null
}
