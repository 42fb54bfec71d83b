/*
 * Single-ward envelope built on the two-argument ApiResponse from app.model.response, whose ward
 * stays null unless the payload supplies it.
 */
package app.location.api.response

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.location.Ward

class WardResponse : ApiResponse<WardResponse.WardData, Any>() {
    class WardData {
        @Expose @SerializedName("ward")
        var ward: Ward? = null
    }
}
