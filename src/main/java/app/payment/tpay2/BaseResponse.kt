/*
 * Generic Gson envelope for API responses, carrying a status code, success flag and message, plus
 * optional typed data and error payloads.
 */
package app.payment.tpay2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseResponse<DATA, ERROR> {

    @SerializedName("code")
    @Expose
    var code: Int = 0

    @SerializedName("data")
    @Expose
    var data: DATA? = null

    @SerializedName("errors")
    @Expose
    var error: ERROR? = null

    /**
     * Starts as true, so a reply without a success key reads as successful.
     */
    @SerializedName("success")
    @Expose
    var success: Boolean = true

    @SerializedName("message")
    @Expose
    var message: String = ""
}
