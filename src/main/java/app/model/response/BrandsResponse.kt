/*
 * Binds the brand-list reply to the shared envelope, with the brands array nested under result and
 * extra left untyped.
 */
package app.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.Brand

class BrandsResponse : ApiResponse<BrandsResponse.BrandsPayload, Any?>() {
    class BrandsPayload {
        @SerializedName("brands")
        @Expose
        var brands: List<Brand> = emptyList()
    }
}
