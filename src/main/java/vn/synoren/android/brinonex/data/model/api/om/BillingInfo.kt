/*
 * Parcelable billing details read and written as JSON by Gson. Every field has a default, so an
 * instance built without arguments has blank strings, type TYPE_01 and null phone and print
 * options.
 */
package vn.synoren.android.brinonex.data.model.api.om

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingInfo(

    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("address")
    var address: String = "",
    @Expose
    @SerializedName("email")
    var email: String = "",
    @Expose
    @SerializedName("taxCode")
    var taxCode: String = "",
    @Expose
    @SerializedName("phone")
    var phone: String? = null,
    @Expose
    @SerializedName("type")
    var type: String = TYPE_01,
    @Expose
    @SerializedName("printAfter")
    var printAfter: Int? = null,
    @Expose
    @SerializedName("printPretaxPrice")
    var printPretaxPrice: Boolean? = null

) : Parcelable {
    /**
     * The two values for type, with TYPE_01 as the default.
     */
    companion object {
        const val TYPE_01 = "01"
        const val TYPE_02 = "02"

    }
}
