/*
 * Response model whose data object holds point history entries read from the JSON key items,
 * defaulting to an empty list.
 */
package d.a.a.a.i.g.a.user

import app.model.response.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.PointHistory

class PointHistoryRequest : ApiResponse<PointHistoryRequest.PointHistoryData, Any>() {
    class PointHistoryData {
        @Expose
        @SerializedName("items")
        var items: List<PointHistory> = emptyList()
    }
}
