/*
 * Gson model holding a single string id, empty unless the JSON supplies one.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderCancel(
    @Expose
    @SerializedName("id")
    var id: String = ""
)
