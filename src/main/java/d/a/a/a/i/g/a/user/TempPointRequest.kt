/*
 * Response model whose data holds an items object carrying tempPointAmount; if items or
 * tempPointAmount is missing, the amount reads as 0.
 */
package d.a.a.a.i.g.a.user

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TempPointRequest : ApiResponse<TempPointRequest.TempPointData, Any>() {
    class TempPointData {
        @Expose
        @SerializedName("items")
        var items: TempPointItems = TempPointItems()
    }

    class TempPointItems {
        @Expose
        @SerializedName("tempPointAmount")
        var tempPointAmount: Int = 0
    }
}
