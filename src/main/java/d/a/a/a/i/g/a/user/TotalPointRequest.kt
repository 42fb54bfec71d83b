/*
 * Response model whose data holds a single TotalPoint under the key items; unlike the list models,
 * it stays null when absent.
 */
package d.a.a.a.i.g.a.user

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.TotalPoint

class TotalPointRequest : ApiResponse<TotalPointRequest.TotalPointData, Any>() {
    class TotalPointData {
        @Expose
        @SerializedName("items")
        var items: TotalPoint? = null
    }
}
