/*
 * Generic JSON response envelope: subclasses fix DATA, and Gson fills the numeric code, the
 * payload, an extra string and an error object.
 */
package vn.synoren.android.brinonex.data.model.api.om

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

abstract class BaseOMResponse<DATA> {
    @Expose
    @SerializedName("code")
    var code: Int = 0

    @Expose
    @SerializedName("data")
    var data: DATA? = null

    /**
     * Read from the JSON key "extra", not "error"; the "error" object goes to errorDetail below.
     */
    @Expose
    @SerializedName("extra")
    var error: String? = null

    @Expose
    @SerializedName("error")
    var errorDetail: ErrorDetail? = null

    @Parcelize
    data class ErrorDetail(
        @Expose
        @SerializedName("message")
        var message: String = ""
    ) : Parcelable
}
