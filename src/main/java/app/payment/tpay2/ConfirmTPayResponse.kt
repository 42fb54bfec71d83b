/*
 * Response to the confirmation call, leaving data untyped and decoding the "errors" payload into
 * ErrorInfo with a code, message and optional phone.
 */
package app.payment.tpay2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmTPayResponse : BaseResponse<Any, ConfirmTPayResponse.ErrorInfo>() {
    class ErrorInfo(
        @SerializedName("code")
        @Expose
        var code: String = "",

        @SerializedName("message")
        @Expose
        var message: String = "",

        @SerializedName("phone")
        @Expose
        var phone: String? = null,
    )
}
