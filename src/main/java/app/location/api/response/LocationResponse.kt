/*
 * Envelope for location lookups, whose payload holds province, district and ward lists that each
 * start empty. It builds on the two-argument ApiResponse from app.model.response, not the
 * one-argument class in app.api.response, and passes Any as the second type argument.
 */
package app.location.api.response

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.location.District
import vn.synoren.android.brinonex.data.model.db.location.Province
import vn.synoren.android.brinonex.data.model.db.location.Ward

class LocationResponse : ApiResponse<LocationResponse.LocationData, Any>() {
    class LocationData {
        @Expose @SerializedName("provinces")
        var provinces: List<Province> = emptyList()

        @Expose @SerializedName("districts")
        var districts: List<District> = emptyList()

        @Expose @SerializedName("wards")
        var wards: List<Ward> = emptyList()
    }
}
