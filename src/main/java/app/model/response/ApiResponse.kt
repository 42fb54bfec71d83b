/*
 * Generic envelope shared by the response classes below: a code string plus a typed result section
 * and a typed extra section, all nullable.
 */
package app.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class ApiResponse<RESULT, EXTRA> {
    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("result")
    @Expose
    var result: RESULT? = null

    @SerializedName("extra")
    @Expose
    var extra: EXTRA? = null
}
