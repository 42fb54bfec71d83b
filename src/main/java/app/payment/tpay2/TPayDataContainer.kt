/*
 * Typed data of a TPay response: a transaction code, a URL and an integer linked value.
 */
package app.payment.tpay2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TPayDataContainer : BaseResponse<TPayDataContainer.TPayData, Any>() {

    /**
     * All fields have defaults, which gives a no-arg constructor, so missing JSON keys keep these
     * defaults.
     */
    data class TPayData(
        @Expose
        @SerializedName("psTransactionCode")
        var psTransactionCode: String = "",

        @Expose
        @SerializedName("url")
        var url: String = "",

        @Expose
        @SerializedName("linked")
        var linked: Int = 0
    )

}
