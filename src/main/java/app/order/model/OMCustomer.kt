/*
 * Holds one customer as a Gson-mapped data class, with each property marked @Expose and read or
 * written under a JSON key equal to its name. Every field except id and name may be null.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, letting Gson keep
 * these defaults for keys missing from the JSON.
 */
data class OMCustomer(
    @Expose
    @SerializedName("id")
    var id: Int = RETAIL_CUSTOMER_ID,
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("email")
    var email: String? = null,
    @Expose
    @SerializedName("phone")
    var phone: String? = null,
    @Expose
    @SerializedName("address")
    var address: String? = null,
    @Expose
    @SerializedName("fullAddress")
    var fullAddress: String? = null,
    @Expose
    @SerializedName("wardId")
    var wardId: String? = null,
    @Expose
    @SerializedName("districtId")
    var districtId: String? = null,
    @Expose
    @SerializedName("provinceId")
    var provinceId: String? = null,
    @Expose
    @SerializedName("asiaCrmId")
    var asiaCrmId: String? = null,
) {
    companion object {
        /**
         * Default id for a customer created without one.
         */
        const val RETAIL_CUSTOMER_ID = 29146
        const val RETAIL_ASIA_ID = "39146"
    }
}
