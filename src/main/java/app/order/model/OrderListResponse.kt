/*
 * Gson model for a response carrying an integer code and, in data, a total count plus a list of
 * Order records.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderListResponse {
    @Expose
    @SerializedName("code")
    var code: Int = 0

    @Expose
    @SerializedName("data")
    var data: OrderListData? = null

    class OrderListData {
        @Expose
        @SerializedName("total")
        var total: Int = 0

        /**
         * The JSON key "records" maps to this property, which stays an empty list when the key is
         * absent.
         */
        @Expose
        @SerializedName("records")
        var orders: List<Order> = listOf()
    }
}
