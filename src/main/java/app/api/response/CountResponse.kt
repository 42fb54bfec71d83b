/*
 * Envelope whose payload holds one integer count, which stays 0 when the JSON leaves it out.
 */
package app.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountResponse : ApiResponse<CountResponse.CountData>() {
    class CountData {
        @Expose @SerializedName("count")
        var count: Int = 0
    }
}
